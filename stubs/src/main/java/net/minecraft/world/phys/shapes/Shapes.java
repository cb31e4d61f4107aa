// Stand-in of Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

public class Shapes {
    public static VoxelShape m_83144_() { return Block.m_49796_(0, 0, 0, 16, 16, 16); }
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        // Concatenates boxes; Minecraft merges them.
        List<AABB> boxes = new ArrayList<>(first.m_83299_()); boxes.addAll(second.m_83299_());
        return new VoxelShape(boxes);
    }
}
