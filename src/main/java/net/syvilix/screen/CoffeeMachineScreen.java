/*
 * Client screen for the coffee machine menu that draws a 176-pixel-wide GUI: the top PANEL_H rows
 * come from one texture, with the progress arrow copied from the same texture beside it, and the
 * hotbar band beneath is painted with solid fills. Slot frames are placed from
 * CoffeeMachineMenu.HOTBAR_Y so they line up with the menu's hotbar slots.
 */
package net.syvilix.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CoffeeMachineScreen extends AbstractContainerScreen<CoffeeMachineMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("itmodminecraft", "textures/gui/coffee_machine.png");

    private static final int PANEL_H = 120;
    private static final int HOTBAR_H = 20;
    private static final int GAP = 4;

    public CoffeeMachineScreen(CoffeeMachineMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = 176;
        // Height 120 + 4 + 20 + 4 = 148: textured panel, gap, hotbar band, bottom gap.
        this.f_97727_ = PANEL_H + GAP + HOTBAR_H + GAP;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97729_ = -1000;
        this.f_97731_ = -1000;
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // Centres the GUI. A 427-wide window gives x = (427 - 176) / 2 = 125.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Only the panel's rows come from the texture; everything below is drawn with fills.
        this.m_93228_(poseStack, x, y, 0, 0, this.f_97726_, PANEL_H);

        int arrow = this.f_97732_.getScaledProgress();
        if (arrow > 0) {
            // The arrow is taken from u = 176, just right of the 176-wide panel, and cut to the
            // width from getScaledProgress, e.g. 6 pixels at a quarter done.
            this.m_93228_(poseStack, x + 90, y + 62, 176, 0, arrow, 16);
        }

        int hotbarTop = y + PANEL_H + GAP;
        int hotbarBottom = hotbarTop + HOTBAR_H;
        // Dark strip from y + 124 to y + 148, with one-pixel lighter lines along its top and
        // bottom edges.
        this.m_93172_(poseStack, x, hotbarTop, x + this.f_97726_, hotbarBottom + GAP, 0xFF262626);
        this.m_93172_(poseStack, x, hotbarTop, x + this.f_97726_, hotbarTop + 1, 0xFF3A3A3A);
        this.m_93172_(poseStack, x, hotbarBottom + GAP - 1, x + this.f_97726_, hotbarBottom + GAP, 0xFF3A3A3A);
        // One pixel above HOTBAR_Y, and x + 7 against the menu's 8, so each 18-pixel frame
        // surrounds a 16-pixel slot.
        int hotY = y + CoffeeMachineMenu.HOTBAR_Y - 1;
        for (int i = 0; i < 9; i++) {
            int sx = x + 7 + i * 18;
            this.m_93172_(poseStack, sx, hotY, sx + 18, hotY + 18, 0xFF8B8B8B);
            // The inner fill is inset one pixel, leaving a lighter one-pixel border on every side.
            this.m_93172_(poseStack, sx + 1, hotY + 1, sx + 17, hotY + 17, 0xFF373737);
        }
    }

    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float delta) {
        // Order sets layering: m_7333_ draws before super draws the GUI, and m_7025_ after it, so
        // its output lies on top.
        this.m_7333_(poseStack);
        super.m_86412_(poseStack, mouseX, mouseY, delta);
        this.m_7025_(poseStack, mouseX, mouseY);
    }
}
