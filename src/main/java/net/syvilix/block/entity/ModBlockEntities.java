/*
 * Holds the deferred register for block entity types in the itmodminecraft namespace, and the
 * coffee machine's type, built from the CoffeeMachineBlockEntity constructor and
 * ModBlocks.COFFEE_MACHINE. register must be given the event bus so the entries are created; the
 * entity constructor's COFFEE_MACHINE_BE.get() relies on that.
 */
package net.syvilix.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.syvilix.block.ModBlocks;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "itmodminecraft");

    public static final RegistryObject<BlockEntityType<CoffeeMachineBlockEntity>> COFFEE_MACHINE_BE =
            BLOCK_ENTITIES.register("coffee_machine_be", () -> BlockEntityType.Builder
                    .m_155273_(CoffeeMachineBlockEntity::new, ModBlocks.COFFEE_MACHINE.get())
                    .m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
