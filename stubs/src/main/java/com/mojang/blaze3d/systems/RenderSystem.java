// Stand-in of Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /**
     * m_157456_ only records its texture here for tests to read, and m_157427_ and m_157429_ do
     * nothing, whereas Minecraft's RenderSystem uses these for rendering.
     */
    public static ResourceLocation shaderTexture;
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    public static void m_157429_(float red, float green, float blue, float alpha) {}
    public static void m_157456_(int unit, ResourceLocation texture) { shaderTexture = texture; }
}
