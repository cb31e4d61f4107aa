// Stand-in of Minecraft's GuiComponent.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;

public class GuiComponent {
    private static final Map<ResourceLocation, BufferedImage> TEXTURES = new HashMap<>();
    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
        poseStack.graphics.setColor(new Color(color, true));
        poseStack.graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }
    /** Copies the w x h region at (u, v) of the current texture, in 256x256 texture space, to (x, y). */
    public static void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int w, int h) {
        // Each texture is read from disk once and kept in this map for as long as the program
        // runs. Minecraft loads textures through its texture manager, and a resource reload
        // refreshes them.
        BufferedImage texture = TEXTURES.computeIfAbsent(RenderSystem.shaderTexture, GuiComponent::read);
        float scale = texture.getWidth() / 256f;
        poseStack.graphics.drawImage(texture, x, y, x + w, y + h, (int) (u * scale), (int) (v * scale),
                (int) ((u + w) * scale), (int) ((v + h) * scale), null);
    }
    private static BufferedImage read(ResourceLocation location) {
        // A location written as namespace:path is read from /assets/namespace/path on the
        // classpath, so resource packs play no part here, unlike in Minecraft.
        try (InputStream in = GuiComponent.class.getResourceAsStream("/assets/" + location.toString().replace(':', '/'))) {
            // A texture that is not on the classpath makes ImageIO.read throw here, where
            // Minecraft would draw its missing-texture pattern instead.
            return ImageIO.read(in);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
