/*
 * A bush whose AGE runs from 0 to MAX_AGE. New bushes start at 0, m_213898_ adds one age per call
 * with update flag 2, and m_6724_ reports true only while the bush is below MAX_AGE. Using an
 * unripe bush passes. Using a ripe one drops coffee beans at the bush and sets it back to age 1,
 * so a picked bush is ripe again after two more growth steps rather than three.
 */
package net.syvilix.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.syvilix.item.ModItems;

/**
 * Planted by coffee beans; grows one age per random tick up to 3, and a ripe bush yields beans.
 */
public class CoffeeBushBlock extends BushBlock {

    /**
     * AGE must accept every value from 0 to MAX_AGE, since all of them are stored.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    public static final int MAX_AGE = 3;

    public CoffeeBushBlock(Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(AGE, 0));
    }

    @SuppressWarnings("null")
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @SuppressWarnings("null")
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        if (age < MAX_AGE) {
            // Age 2 becomes 3 here; at 3 nothing is written, so extra calls leave a ripe bush as
            // it is.
            level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
        }
    }

    @SuppressWarnings("null")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                      Player player, InteractionHand hand, BlockHitResult hit) {
        if (state.m_61143_(AGE) < MAX_AGE) return InteractionResult.PASS;

        // One or two beans; the picked bush starts again at age 1.
        Block.m_49840_(level, pos, new ItemStack(ModItems.COFFEE_BEANS.get(), 1 + level.f_46441_.m_188503_(2)));
        // Written after the drop, and at age 1 rather than 0: from here two growth steps, 1 to 2
        // and 2 to 3, make the bush ripe again.
        level.m_7731_(pos, state.m_61124_(AGE, 1), 2);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
