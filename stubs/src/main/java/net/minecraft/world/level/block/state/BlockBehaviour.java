// Stand-in of Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }
    public boolean m_7278_(BlockState state) { return false; }
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }
    /**
     * Empty; Minecraft's default calls tick.
     */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    /** The block entity goes when the block does. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (!state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }
    public static class Properties {
        /**
         * One value; Minecraft's strength sets both hardness and blast resistance.
         */
        public float strength;
        /**
         * Null until set, unlike Minecraft's default of stone.
         */
        public SoundType sound;
        public boolean canOcclude = true;
        public static Properties m_60926_(BlockBehaviour block) {
            // Copies only three fields; Minecraft copies every property.
            Properties copy = new Properties(); copy.strength = block.properties.strength; copy.sound = block.properties.sound;
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }
        public Properties m_60978_(float strength) { this.strength = strength; return this; }
        public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
    }
}
