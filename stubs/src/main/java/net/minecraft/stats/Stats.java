// Stand-in of Minecraft's Stats.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    /**
     * This stat is not registered as a custom stat here, as Minecraft does when it creates it.
     */
    public static final ResourceLocation f_12942_ = new ResourceLocation("minecraft", "eat_cake_slice");
}
