// Stand-in of Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

/**
 * This holds the given items and nothing more. Minecraft's Ingredient also tests whether a stack
 * matches.
 */
public record Ingredient(ItemLike... items) {
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }
}
