// Stand-in of Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * This keeps only a name and a list of values. Minecraft's Property also parses values from
 * strings.
 */
public abstract class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;
    protected Property(String name, List<T> values) { this.name = name; this.values = values; }
}
