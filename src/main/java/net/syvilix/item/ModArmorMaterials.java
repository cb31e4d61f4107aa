package net.syvilix.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

/**
 * HOODIE is light cloth like leather: low durability and defence, no toughness or knockback
 * resistance, repaired with white wool.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    HOODIE;

    /**
     * Indexed by ArmorItem.Type: helmet, chestplate, leggings, boots.
     */
    private static final int[] DURABILITY = {55, 80, 75, 65};
    private static final int[] DEFENSE = {1, 3, 2, 1};

    @Override
    public int m_266425_(ArmorItem.Type type) { return DURABILITY[type.ordinal()]; }

    @Override
    public int m_7366_(ArmorItem.Type type) { return DEFENSE[type.ordinal()]; }

    @Override
    public int m_6646_() { return 15; }

    @Override
    public SoundEvent m_7344_() { return SoundEvents.f_11678_; }

    @Override
    public Ingredient m_6230_() { return Ingredient.m_43929_(Blocks.f_50041_); }

    @Override
    public String m_6082_() { return "itmodminecraft:hoodie"; }

    @Override
    public float m_6651_() { return 0f; }

    @Override
    public float m_6649_() { return 0f; }
}
