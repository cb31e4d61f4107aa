// Stand-in of Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.awt.Graphics2D;

/**
 * Wraps a Graphics2D to paint on, whereas Minecraft's PoseStack holds a stack of transforms.
 */
public class PoseStack {
    public final Graphics2D graphics;
    public PoseStack(Graphics2D graphics) { this.graphics = graphics; }
}
