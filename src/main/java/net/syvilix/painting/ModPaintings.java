/*
 * Adds one painting variant, best_programmer, to a DeferredRegister under ItMod.MOD_ID, and
 * register attaches that register to the mod event bus. The variant is 32 by 32 pixels, which is
 * two blocks on each side.
 */
package net.syvilix.painting;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPaintings {
    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS =
            DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, net.syvilix.ItMod.MOD_ID);

    public static final RegistryObject<PaintingVariant> BEST_PROGRAMMER =
            PAINTING_VARIANTS.register("best_programmer", () -> new PaintingVariant(32, 32));

    public static void register(IEventBus eventBus) {
        PAINTING_VARIANTS.register(eventBus);
    }
}
