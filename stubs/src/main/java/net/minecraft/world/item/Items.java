// Stand-in of Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", 64);
    public static final Item f_41980_ = register("ice", 64);
    public static final Item f_42446_ = register("bucket", 16);
    public static final Item f_42447_ = register("water_bucket", 1);
    public static final Item f_42455_ = register("milk_bucket", 1);
    public static final Item f_42501_ = register("sugar", 64);
    public static final Item f_42589_ = register("potion", 1);
    public static final Item f_42590_ = register("glass_bottle", 64);
    /**
     * Each is a plain Item, unlike Minecraft's, where potion is a PotionItem.
     */
    private static Item register(String name, int maxStackSize) {
        Item item = new Item(new Item.Properties().m_41487_(maxStackSize));
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
