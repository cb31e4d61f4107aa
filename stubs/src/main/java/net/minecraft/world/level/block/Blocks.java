// Stand-in of Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50041_ = register("white_wool");
    public static final Block f_50075_ = register("iron_block");
    public static final Block f_50109_ = register("black_wool");
    public static final Block f_50335_ = register("hay_block");
    public static final Block f_50685_ = register("sweet_berry_bush");
    /**
     * Each is a plain Block with empty properties, unlike Minecraft's, e.g. SweetBerryBushBlock.
     */
    private static Block register(String name) {
        Block block = new Block(new BlockBehaviour.Properties());
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
