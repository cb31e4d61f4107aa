// Stand-in of Minecraft's Font.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;

public class Font {
    public int m_92750_(PoseStack poseStack, String text, float x, float y, int color) {
        poseStack.graphics.setColor(new Color(color, true));
        for (int i = 0; i < text.length(); i++) {
            // Paints every non-space character as a plain 5 by 7 block at 6-pixel steps rather
            // than drawing Minecraft's glyphs.
            if (text.charAt(i) != ' ') poseStack.graphics.fillRect((int) x + i * 6, (int) y, 5, 7);
        }
        return (int) x + m_92895_(text);
    }
    /**
     * Every character counts as 6 pixels wide, where Minecraft's Font uses each glyph's own width.
     */
    public int m_92895_(String text) { return text.length() * 6; }
}
