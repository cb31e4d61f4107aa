/*
 * A facing block that owns a CoffeeMachineBlockEntity. m_142194_ creates the entity, and m_142354_
 * gives a ticker only on the server and only for the COFFEE_MACHINE_BE type; that ticker forwards
 * every tick to the entity's tick method. Using the block on the server opens a CoffeeMachineMenu
 * over that same entity. When the block is replaced by a different block, the entity's getDrops
 * are spilled at its position before the base removal runs.
 */
package net.syvilix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.syvilix.block.entity.CoffeeMachineBlockEntity;
import net.syvilix.block.entity.ModBlockEntities;
import net.syvilix.screen.CoffeeMachineMenu;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a CoffeeMachineBlockEntity that brews on the server; using it opens the machine's menu.
 */
public class CoffeeMachineBlock extends HorizontalDirectionalBlock implements EntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public CoffeeMachineBlock(Properties properties) {
        super(properties);
        // NORTH is only the default; placement through m_5573_ overrides it.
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
        // The machine faces opposite the placer's horizontal direction, so a player looking west
        // (yaw 90) gets EAST and the front turns toward them.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CoffeeMachineBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker, so brewing advances only on the server; the type check also
        // guards the cast below.
        if (level.f_46443_ || type != ModBlockEntities.COFFEE_MACHINE_BE.get()) return null;
        return (lvl, pos, st, be) -> ((CoffeeMachineBlockEntity) be).tick(lvl, pos, st);
    }

    /**
     * The menu's extra data is the machine's BlockPos, which ModMenuTypes reads on the client.
     */
    @SuppressWarnings("null")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                      Player player, InteractionHand hand, BlockHitResult hit) {
        // Runs only on the server, where the player is cast to ServerPlayer for NetworkHooks; the
        // client just returns the side-chosen result below.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof CoffeeMachineBlockEntity coffee) {
            NetworkHooks.openScreen((ServerPlayer) player, new SimpleMenuProvider(
                    (id, inventory, p) -> new CoffeeMachineMenu(id, inventory, coffee),
                    Component.m_237115_("block.itmodminecraft.coffee_machine")), pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @SuppressWarnings("null")
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Dropping only when the block itself changes keeps a mere state change, such as a new
        // FACING, from emptying the machine.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof CoffeeMachineBlockEntity coffee) {
            Containers.m_19010_(level, pos, coffee.getDrops());
        }
        // The base call comes last because it removes the block entity when the block changes,
        // after which getDrops could no longer be reached.
        super.m_6810_(state, level, pos, newState, moving);
    }
}
