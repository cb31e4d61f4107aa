// Stand-in of Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Containers {
    public static void m_19010_(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {
        // Each stack is passed whole to Block.m_49840_ here. Minecraft's version splits each stack
        // into several randomly sized item entities.
        stacks.forEach(stack -> Block.m_49840_(level, pos, stack));
    }
}
