// Stand-in for the host: a fixed-size list that never holds null.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Only fixed-size lists exist here, where the game's create() also gives a growable one.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final Object[] values;
    private final E fill;

    private NonNullList(int size, E fill) {
        this.values = new Object[size];
        this.fill = fill;
        Arrays.fill(values, fill);
    }

    public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(size, Objects.requireNonNull(fill)); }

    @SuppressWarnings("unchecked")
    @Override public E get(int index) { return (E) values[index]; }
    @SuppressWarnings("unchecked")
    @Override public E set(int index, E value) { E old = (E) values[index]; values[index] = Objects.requireNonNull(value); return old; }
    @Override public int size() { return values.length; }
    @Override public void clear() { Arrays.fill(values, fill); }
}
