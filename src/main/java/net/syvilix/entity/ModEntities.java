/*
 * Holds the mod's entity types in a DeferredRegister under ItMod.MOD_ID. register attaches it to
 * the given bus, which must happen before registration runs, or SEAT cannot be looked up.
 */
package net.syvilix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, net.syvilix.ItMod.MOD_ID);

    /**
     * The invisible seat a player rides on a gamer chair; tiny, so nothing collides with it.
     */
    public static final RegistryObject<EntityType<SeatEntity>> SEAT = ENTITY_TYPES.register("seat",
            () -> EntityType.Builder.<SeatEntity>m_20704_(SeatEntity::new, MobCategory.MISC)
                    .m_20699_(0.001f, 0.001f)
                    .m_20712_("seat"));

    public static void register(IEventBus eventBus) {
        // Called with the mod event bus while the mod is being constructed.
        ENTITY_TYPES.register(eventBus);
    }
}
