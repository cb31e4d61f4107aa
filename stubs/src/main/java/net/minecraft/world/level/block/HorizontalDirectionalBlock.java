// Stand-in of Minecraft's HorizontalDirectionalBlock.
package net.minecraft.world.level.block;

public abstract class HorizontalDirectionalBlock extends Block {
    /**
     * Declares no FACING, unlike Minecraft.
     */
    protected HorizontalDirectionalBlock(Properties properties) { super(properties); }
}
