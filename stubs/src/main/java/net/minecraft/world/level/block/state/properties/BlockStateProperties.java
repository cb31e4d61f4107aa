// Stand-in of Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class BlockStateProperties {
    /**
     * The values are listed north, south, west, east here. Minecraft's horizontal facing uses the
     * plane's order: north, east, south, west.
     */
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
    public static final BooleanProperty f_61446_ = new BooleanProperty("open");
}
