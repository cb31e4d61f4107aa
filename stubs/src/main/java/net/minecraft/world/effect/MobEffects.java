// Stand-in of Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * These are plain objects with no category, colour or registry entry, unlike Minecraft's
     * registered effects.
     */
    public static final MobEffect f_19596_ = new MobEffect();
    public static final MobEffect f_19601_ = new MobEffect();
    public static final MobEffect f_19605_ = new MobEffect();
    public static final MobEffect f_19607_ = new MobEffect();
}
