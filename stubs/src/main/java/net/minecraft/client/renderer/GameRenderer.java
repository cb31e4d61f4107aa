// Stand-in of Minecraft's GameRenderer.
package net.minecraft.client.renderer;

public class GameRenderer {
    public PostChain effect;
    public PostChain m_109149_() { return effect; }
    public void m_109086_() { effect = null; }
    /**
     * Always null here, unlike Minecraft.
     */
    public static ShaderInstance m_172817_() { return null; }
}
