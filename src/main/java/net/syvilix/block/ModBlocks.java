/*
 * Collects the mod's blocks in one deferred block register keyed by the mod id. Each entry is a
 * supplier that copies properties from a vanilla block, turns off occlusion and mostly sets a
 * strength. The suppliers run only when Forge fires the block registry event. register must be
 * given the mod event bus, which ItMod's constructor does, before any RegistryObject here can
 * resolve.
 */
package net.syvilix.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, net.syvilix.ItMod.MOD_ID);

    /**
     * These fields can be read early, but get() on them works only after the registry event has
     * filled them.
     */
    public static final RegistryObject<Block> COFFEE_BUSH = BLOCKS.register("coffee_bush",
            () -> new CoffeeBushBlock(
                    Block.Properties
                            .m_60926_(Blocks.f_50685_)
                            .m_60955_()
            ));

    public static final RegistryObject<Block> COFFEE_MACHINE = BLOCKS.register("coffee_machine",
            () -> new CoffeeMachineBlock(
                    Block.Properties.m_60926_(Blocks.f_50075_).m_60955_()));

    /**
     * LAPTOP and MACBOOK use the same class and properties, so only the registry name, and the
     * resources found by that name, sets them apart.
     */
    public static final RegistryObject<Block> LAPTOP = BLOCKS.register("laptop",
            () -> new LaptopBlock(
                    Block.Properties.m_60926_(Blocks.f_50075_).m_60955_().m_60978_(1f)));

    public static final RegistryObject<Block> MACBOOK = BLOCKS.register("macbook",
            () -> new LaptopBlock(
                    Block.Properties.m_60926_(Blocks.f_50075_).m_60955_().m_60978_(1f)));

    /**
     * GamerChairBlock's constructor also sets strength 0.8, so this value is applied twice with
     * the same result; the two chairs differ only in the vanilla block their properties are copied
     * from.
     */
    public static final RegistryObject<Block> GAMER_CHAIR = BLOCKS.register("gamer_chair",
            () -> new GamerChairBlock(
                    Block.Properties.m_60926_(Blocks.f_50109_).m_60955_().m_60978_(0.8f)));

    public static final RegistryObject<Block> WHITE_GAMER_CHAIR = BLOCKS.register("white_gamer_chair",
            () -> new GamerChairBlock(
                    Block.Properties.m_60926_(Blocks.f_50041_).m_60955_().m_60978_(0.8f)));

    public static final RegistryObject<Block> DEBUG_DUCK = BLOCKS.register("debug_duck",
            () -> new DebugDuckBlock(
                Block.Properties.m_60926_(Blocks.f_50335_).m_60955_().m_60978_(0.3f)));

    /**
     * PizzaBoxBlock's constructor applies strength 0.5, a sound type and no occlusion to these
     * properties again.
     */
    public static final RegistryObject<Block> PIZZA_BOX = BLOCKS.register("pizza_box",
            () -> new PizzaBoxBlock(
                    Block.Properties.m_60926_(Blocks.f_50041_).m_60955_().m_60978_(0.5f)));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
