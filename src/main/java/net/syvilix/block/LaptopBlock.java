/*
 * A block that faces the player who places it and, when used on the client, asks LaptopClient to
 * open the terminal screen; on the server a use only returns a result.
 */
package net.syvilix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.syvilix.client.LaptopClient;

import org.jetbrains.annotations.Nullable;

/**
 * Horizontally facing block; using it on the client opens the terminal screen.
 */
public class LaptopBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public LaptopBlock(Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @SuppressWarnings("null")
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @SuppressWarnings("null")
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext ctx) {
        // The laptop faces opposite the placer's horizontal direction: a player looking west (yaw
        // 90) places it facing EAST.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @SuppressWarnings("null")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the client side opens the screen, since the server has none to show; a server-side
        // use leaves no screen open.
        if (level.f_46443_) {
            LaptopClient.openTerminal();
        }
        // The result is picked by the side flag, as in the other blocks.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
