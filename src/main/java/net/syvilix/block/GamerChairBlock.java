/*
 * A horizontally facing chair whose outline joins a seat slab to a backrest on the side set by its
 * facing. On the server, using it clears unridden SeatEntity instances in the block's cell, spawns
 * a new seat and mounts the player on it. If a seat there is already ridden, the click passes
 * instead. The client only reports success, so all seat handling happens on the server.
 */
package net.syvilix.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.syvilix.entity.SeatEntity;

import org.jetbrains.annotations.Nullable;

public class GamerChairBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * The seat is 12 by 12 pixels and 9 high; each backrest is a 2-pixel slab 22 pixels tall, so
     * the outline reaches above the top of the block.
     */
    private static final VoxelShape SEAT_SHAPE = Block.m_49796_(2, 0, 2, 14, 9, 14);
    /**
     * Facing NORTH puts the back at Z 12 to 14, on the south edge behind the seat; the other three
     * backs mirror this for their facings.
     */
    private static final VoxelShape BACK_N = Block.m_49796_(2, 0, 12, 14, 22, 14);
    private static final VoxelShape BACK_S = Block.m_49796_(2, 0,  2, 14, 22,  4);
    private static final VoxelShape BACK_E = Block.m_49796_(2, 0,  2,  4, 22, 14);
    private static final VoxelShape BACK_W = Block.m_49796_(12,0,  2, 14, 22, 14);

    public GamerChairBlock(Properties props) {
        // Strength 0.8, a sound type and no occlusion are set here as well, on top of whatever
        // properties ModBlocks passes in.
        super(props.m_60978_(0.8f).m_60918_(SoundType.f_56745_).m_60955_());
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @SuppressWarnings("null")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        Direction facing = state.m_61143_(FACING);
        // FACING holds only horizontal values, so the default branch is reached only for NORTH.
        VoxelShape back = switch (facing) {
            case SOUTH -> BACK_S;
            case EAST  -> BACK_E;
            case WEST  -> BACK_W;
            default    -> BACK_N;
        };
        return Shapes.m_83110_(SEAT_SHAPE, back);
    }

    @SuppressWarnings("null")
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @SuppressWarnings("null")
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext ctx) {
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @SuppressWarnings("null")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                      Player player, InteractionHand hand, BlockHitResult hit) {
        // The client returns early and spawns nothing; the server's seat and mount changes are
        // sent to clients.
        if (level.f_46443_) return InteractionResult.m_19078_(true);

        // Searches the entity list inside this block's one-block cell for seat entities.
        List<SeatEntity> existing =
                level.m_45976_(SeatEntity.class,
                        new AABB(pos));
        if (!existing.isEmpty()) {
            // An occupied seat blocks sitting; empty leftover seats are removed
            for (SeatEntity s : existing) {
                // Seats are checked in list order, so empty seats met before an occupied one have
                // already been removed by the time the method returns PASS.
                if (!s.m_20197_().isEmpty()) return InteractionResult.PASS;
                s.m_146870_();
            }
        }

        SeatEntity seat =
                SeatEntity.create(level, pos, 0.35);
        // The seat is added to the level first, so the mount below targets an entity that is
        // already in the world.
        level.m_7967_(seat);
        player.m_20329_(seat);

        // The server-side result, matching the client's early success above.
        return InteractionResult.m_19078_(false);
    }
}
