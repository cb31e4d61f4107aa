/*
 * A small decorative block that keeps a horizontal facing and has a fixed box outline for every
 * state. Placing it turns it toward the placer, and using it plays a randomly pitched sound and
 * shows a text message on the client.
 */
package net.syvilix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DebugDuckBlock extends HorizontalDirectionalBlock {

    /**
     * The vanilla horizontal facing property; it has to be declared in the state builder below
     * before the constructor's default state can set it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * The box is in pixel units, where a block spans 0 to 16: it is 10 wide, 10 deep and 12 high,
     * and centred on X and Z.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 12, 13);

    public DebugDuckBlock(Properties properties) {
        super(properties);
        // The default state faces north, and placement replaces this facing.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @SuppressWarnings("null")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @SuppressWarnings("null")
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @SuppressWarnings("null")
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext ctx) {
        // Faces opposite the placer's horizontal direction, so a player looking north places a
        // duck that faces south, back toward them.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @SuppressWarnings("null")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Runs on both sides; the pitch is 1.4 plus a random float in [0, 1) times 0.2, so it
        // falls between 1.4 and 1.6.
        level.m_5594_(null, pos, SoundEvents.f_11753_, SoundSource.BLOCKS,
                0.9f,
                1.4f + level.f_46441_.m_188501_() * 0.2f);

        // The message is sent only from the client call, so the player sees it once rather than a
        // second time from the server's call.
        if (level.f_46443_) {
            player.m_5661_(
                    Component.m_237113_("§eКРЯ!"),
                    true
            );
        }
        // The boolean gives success on the client and consume on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
