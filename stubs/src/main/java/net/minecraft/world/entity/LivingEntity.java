// Stand-in of Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    /**
     * Replaces a held effect and then returns false; Minecraft merges them.
     */
    public final boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.m_19544_(), effect) == null; }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
}
