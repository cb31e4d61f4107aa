// Stand-in of Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name + " in " + this);
        return (T) values.get(property);
    }
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        m_61143_(property);
        if (!property.values.contains(value)) throw new IllegalArgumentException(value + " is not a value of " + property.name);
        // Builds a new state each call, equal only by value; Minecraft reuses one instance per
        // combination.
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values); changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }
}
