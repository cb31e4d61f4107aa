// Stand-in of Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final FoodProperties food;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; food = properties.food; }
    public final int m_41459_() { return maxStackSize; }
    public FoodProperties m_41473_() { return food; }
    public Item m_5456_() { return this; }
    public UseAnim m_6164_(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food == null) return stack;
        // Adds nutrition and takes one item only; Minecraft also plays the eating sound, applies
        // the food's effects and spares creative players' stacks.
        if (entity instanceof Player player) player.m_36324_().m_38707_(food.m_38744_(), food.m_38745_());
        stack.m_41774_(1);
        return stack;
    }
    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties food;
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
    }
}
