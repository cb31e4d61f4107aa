// Stand-in of Minecraft's Screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Screen extends GuiComponent {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    protected Screen(Component title) { f_96539_ = title; }
    public Component m_96636_() { return f_96539_; }
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height; m_7856_();
    }
    protected void m_7856_() {}
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {}
    public void m_86600_() {}
    public boolean m_7043_() { return true; }
    /**
     * Fills one flat colour here, while Minecraft draws a gradient, or a textured backdrop when no
     * world is loaded.
     */
    public void m_7333_(PoseStack poseStack) { m_93172_(poseStack, 0, 0, f_96543_, f_96544_, 0xC0101010); }
}
