// Stand-in of Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

/**
 * Here add still accepts null, unlike Minecraft.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }
    public static <E> NonNullList<E> m_122780_(int size, E value) {
        NonNullList<E> list = new NonNullList<>(); list.addAll(Collections.nCopies(size, Objects.requireNonNull(value)));
        return list;
    }
    public E set(int index, E value) { return super.set(index, Objects.requireNonNull(value)); }
}
