// Stand-in of Minecraft's PostChain.
package net.minecraft.client.renderer;

public class PostChain {}
