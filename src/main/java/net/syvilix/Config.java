package net.syvilix;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The COMMON config that ItMod registers; the mod reads no value from it, so it declares none.
 */
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static final ForgeConfigSpec SPEC = BUILDER.build();
}
