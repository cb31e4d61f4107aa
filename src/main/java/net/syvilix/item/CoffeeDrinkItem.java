/*
 * Lets the base Item finish the use first. Then, on the server only, it gives the drinker a new
 * MobEffectInstance built from the effect, duration and amplifier fixed at construction, and it
 * uses the drink animation instead of eating.
 */
package net.syvilix.item;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A drink eaten as its food, which also gives the drinker one effect on the server.
 */
public class CoffeeDrinkItem extends Item {
    private final MobEffect effect;
    /**
     * In game ticks; the tests expect 600 for espresso.
     */
    private final int duration;
    private final int amplifier;

    public CoffeeDrinkItem(Properties properties, MobEffect effect, int duration, int amplifier) {
        super(properties);
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // super does the food work, shrinking the stack and feeding the drinker; its result is
        // returned unchanged.
        ItemStack result = super.m_5922_(stack, level, entity);
        // Skipped on the client, so the effect comes only from the server.
        if (!level.f_46443_) {
            entity.m_7292_(new MobEffectInstance(effect, duration, amplifier));
        }
        return result;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
