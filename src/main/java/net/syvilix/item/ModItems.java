/*
 * Declares every item of the itmodminecraft namespace as a supplier on one DeferredRegister;
 * nothing is built until register(bus) hooks ITEMS to a bus and the registry runs the suppliers.
 * Several items wrap blocks from ModBlocks, whose get() is called inside the supplier, so those
 * blocks must exist by the time the items are created. The four coffee drinks share one property
 * recipe from drinkProps and differ only in their food numbers and the effect arguments handed to
 * CoffeeDrinkItem.
 */
package net.syvilix.item;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.syvilix.block.ModBlocks;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "itmodminecraft");

    /**
     * Both a food and the placeable item form of COFFEE_BUSH; it passes 1 and 0.1f to the same two
     * builder calls that drinkProps fills with hunger and sat.
     */
    public static final RegistryObject<Item> COFFEE_BEANS =
            ITEMS.register("coffee_beans",
                    () -> new ItemNameBlockItem(
                            ModBlocks.COFFEE_BUSH.get(),
                            new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_())
                    ));

    public static final RegistryObject<Item> COFFEE_MACHINE_ITEM = ITEMS.register("coffee_machine",
            () -> new BlockItem(ModBlocks.COFFEE_MACHINE.get(), new Item.Properties()));

    /**
     * Builds the shared drink properties: a 16 limit on m_41487_, and a food whose first two
     * builder calls receive hunger and sat, plus m_38765_, which the plain foods in this class do
     * not call.
     */
    private static Item.Properties drinkProps(int hunger, float sat) {
        return new Item.Properties()
                .m_41487_(16)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(hunger).m_38758_(sat).m_38765_().m_38767_());
    }

    /**
     * The duration argument is written as a count times 20, so 30 * 20 passes 600; the last
     * argument is 1 here and for CAPPUCCINO, 0 for LATTE and ICE_COFFEE.
     */
    public static final RegistryObject<Item> ESPRESSO = ITEMS.register("espresso",
            () -> new CoffeeDrinkItem(drinkProps(2, 0.2f),
                    MobEffects.f_19596_, 30 * 20, 1));

    public static final RegistryObject<Item> LATTE = ITEMS.register("latte",
            () -> new CoffeeDrinkItem(drinkProps(4, 0.4f),
                    MobEffects.f_19605_, 10 * 20, 0));

    public static final RegistryObject<Item> CAPPUCCINO = ITEMS.register("cappuccino",
            () -> new CoffeeDrinkItem(drinkProps(5, 0.5f),
                    MobEffects.f_19601_, 10 * 20, 1));

    /**
     * Longest duration of the four drinks: 60 * 20 = 1200.
     */
    public static final RegistryObject<Item> ICE_COFFEE = ITEMS.register("ice_coffee",
            () -> new CoffeeDrinkItem(drinkProps(3, 0.3f),
                    MobEffects.f_19607_, 60 * 20, 0));

    /**
     * The devices and chairs pass 1 to m_41487_, while DEBUG_DUCK_ITEM passes 16.
     */
    public static final RegistryObject<Item> LAPTOP_ITEM =
            ITEMS.register("laptop", () -> new BlockItem(ModBlocks.LAPTOP.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> MACBOOK_ITEM =
            ITEMS.register("macbook", () -> new BlockItem(ModBlocks.MACBOOK.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> GAMER_CHAIR_ITEM =
            ITEMS.register("gamer_chair", () -> new BlockItem(ModBlocks.GAMER_CHAIR.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> WHITE_GAMER_CHAIR_ITEM =
            ITEMS.register("white_gamer_chair", () -> new BlockItem(ModBlocks.WHITE_GAMER_CHAIR.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> DEBUG_DUCK_ITEM =
            ITEMS.register("debug_duck", () -> new BlockItem(ModBlocks.DEBUG_DUCK.get(), new Item.Properties().m_41487_(16)));

    /**
     * Armor piece in the chestplate slot whose stats come from ModArmorMaterials.HOODIE.
     */
    public static final RegistryObject<Item> PROGRAMMER_HOODIE =
            ITEMS.register("programmer_hoodie",
                    () -> new ArmorItem(
                            ModArmorMaterials.HOODIE,
                            ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().m_41487_(1)
                    ));

    public static final RegistryObject<Item> PIZZA_BOX = ITEMS.register("pizza_box",
            () -> new BlockItem(ModBlocks.PIZZA_BOX.get(), new Item.Properties().m_41487_(1)));
    /**
     * Plain food item with no block behind it, feeding 3 and 0.5f into the food builder.
     */
    public static final RegistryObject<Item> PIZZA_SLICE = ITEMS.register("pizza_slice",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.5f).m_38767_())));

    /**
     * Attaches ITEMS to the given bus; until then none of the entries above exist and calling
     * get() on any of them fails.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
