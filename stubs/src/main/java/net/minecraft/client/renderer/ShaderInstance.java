// Stand-in of Minecraft's ShaderInstance.
package net.minecraft.client.renderer;

public class ShaderInstance {}
