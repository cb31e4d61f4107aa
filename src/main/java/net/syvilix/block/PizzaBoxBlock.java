/*
 * A pizza box block with three state properties: horizontal facing, an open flag and a bite
 * counter from 0 to 7. The first use on a closed box opens it. Each later use by a player who can
 * eat feeds them one slice and advances the counter, and the eighth slice removes the block.
 * Comparators read the remaining slices as a signal from 2 to 15 through the two analog-output
 * overrides. State changes happen only on the server, and the client only reports the result.
 */
package net.syvilix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PizzaBoxBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING  = BlockStateProperties.f_61374_;
    public static final BooleanProperty   OPEN    = BlockStateProperties.f_61446_;

    /**
     * Counts slices already eaten; 7 is the highest stored value because the eighth bite removes
     * the block instead of storing 8.
     */
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 7);

    /**
     * Must stay one more than the highest BITES value, because both eatSlice's removal check and
     * the comparator signal depend on it.
     */
    public static final int TOTAL_SLICES = 8;

    /**
     * Food value of each slice: 3 hunger points and a saturation modifier of 0.5.
     */
    private static final int   SLICE_NUTRITION  = 3;
    private static final float SLICE_SATURATION = 0.5f;

    /**
     * A full-width box half a block (8 pixels) high, the same for every state.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0f, 0f, 0f, 16f, 8f, 16f);

    public PizzaBoxBlock(Properties properties) {
        super(properties
                .m_60978_(0.5f)
                .m_60918_(SoundType.f_56745_)
                .m_60955_());
        // A new box faces north, is closed and has no bites taken.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(OPEN, false)
                .m_61124_(BITES, 0));
    }

    @SuppressWarnings("null")
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be declared here, or setting them in the default state and in
        // the interaction code would fail.
        builder.m_61104_(FACING, OPEN, BITES);
    }

    @SuppressWarnings("null")
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext ctx) {
        return m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @SuppressWarnings("null")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @SuppressWarnings("null")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                      Player player, InteractionHand hand, BlockHitResult hit) {
        // A closed box only opens on the first use and never feeds, even a hungry player.
        if (!state.m_61143_(OPEN)) {
            if (!level.f_46443_) {
                // Flag 3 notifies neighbours and sends the new state to clients.
                level.m_7731_(pos, state.m_61124_(OPEN, true), 3);
                level.m_5594_(null, pos, SoundEvents.f_12013_,
                        SoundSource.BLOCKS, 0.9f, 1.3f);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            // A player who cannot eat right now gets PASS, so the click has no effect on the box
            // and it does not count as handled.
            if (!player.m_36391_(false)) return InteractionResult.PASS;

            if (!level.f_46443_) {
                eatSlice(level, pos, state, player);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    private void eatSlice(Level level, BlockPos pos, BlockState state, Player player) {
        // Adds the slice's hunger and saturation the same way food items do.
        player.m_36324_().m_38707_(SLICE_NUTRITION, SLICE_SATURATION);
        player.m_36220_(Stats.f_12942_);

        // Pitch is 1.0 plus a random offset from -0.1 up to just under 0.1.
        level.m_5594_(null, pos, SoundEvents.f_11912_,
                SoundSource.PLAYERS,
                0.9f, 1.0f + (level.f_46441_.m_188501_() - 0.5f) * 0.2f);
        level.m_5594_(null, pos, SoundEvents.f_12321_,
                SoundSource.PLAYERS, 0.3f, 1.0f);

        int bites = state.m_61143_(BITES);
        // Bites 0 to 6 step up by one; when bites is already 7, the eighth slice has just been
        // eaten and the block is removed instead. For example, 6 becomes 7, and the next slice
        // empties the box.
        if (bites < TOTAL_SLICES - 1) {
            level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
        } else {
            // Last slice eaten: the box disappears
            level.m_7471_(pos, false);
            level.m_5594_(null, pos, SoundEvents.f_12016_,
                    SoundSource.BLOCKS, 0.7f, 1.2f);
        }
    }

    @Override
    public boolean m_7278_(BlockState state) { return true; }

    @SuppressWarnings("null")
    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // Worked through: 0 bites leaves 8 slices, which gives 15; 3 bites leaves 5, and 9.375
        // rounds to 9; 7 bites leaves 1, and 1.875 rounds to 2. The signal never drops to 0 while
        // the box exists, and a closed box reads 15.
        int remaining = TOTAL_SLICES - state.m_61143_(BITES);
        return Math.round(15f * remaining / TOTAL_SLICES);
    }
}
