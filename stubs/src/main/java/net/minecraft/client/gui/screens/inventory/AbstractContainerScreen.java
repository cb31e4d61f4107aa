// Stand-in of Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176, f_97727_ = 166, f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94, f_97735_, f_97736_;
    protected final T f_97732_;
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }
    public T m_6262_() { return f_97732_; }
    protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_7286_(poseStack, partialTick, mouseX, mouseY); poseStack.graphics.translate(f_97735_, f_97736_);
        m_7027_(poseStack, mouseX, mouseY);
        // Only counts above one are drawn here; Minecraft also draws each item's icon and the slot
        // highlight.
        for (Slot slot : f_97732_.f_38839_) {
            String count = String.valueOf(slot.m_7993_().m_41613_());
            if (slot.m_7993_().m_41613_() > 1) {
                f_96547_.m_92750_(poseStack, count, slot.f_40220_ + 17 - f_96547_.m_92895_(count), slot.f_40221_ + 9, 0xFFFFFFFF);
            }
        }
        poseStack.graphics.translate(-f_97735_, -f_97736_);
    }
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        f_96547_.m_92750_(poseStack, f_96539_.getString(), f_97728_, f_97729_, 0xFF404040);
        f_96547_.m_92750_(poseStack, "Inventory", f_97730_, f_97731_, 0xFF404040);
    }
    protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY);
    /**
     * An empty body here; Minecraft draws the hovered item's tooltip.
     */
    protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {}
}
