// Stand-in of Minecraft's SoundEvents.
package net.minecraft.sounds;

/**
 * Events here carry no location, unlike Minecraft.
 */
public class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent();
    public static final SoundEvent f_11753_ = new SoundEvent();
    public static final SoundEvent f_11912_ = new SoundEvent();
    public static final SoundEvent f_12013_ = new SoundEvent();
    public static final SoundEvent f_12016_ = new SoundEvent();
    public static final SoundEvent f_12321_ = new SoundEvent();
}
