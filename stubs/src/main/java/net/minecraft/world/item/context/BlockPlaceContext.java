// Stand-in of Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    /**
     * Pos is kept as given; Minecraft's may shift it off the clicked face.
     */
    public BlockPlaceContext(Level level, Player player, BlockPos pos) { super(level, player, pos); }
}
