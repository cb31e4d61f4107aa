// Stand-in of Minecraft's GlStateManager.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void m_84331_(int target, int name, int value) {}
}
