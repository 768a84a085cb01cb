// Stand-in for the host: an integer property with a closed range.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.stream.IntStream;

public final class IntegerProperty extends Property<Integer> {
    private final int min;
    private final int max;

    /**
     * No range check here; the game throws on a negative minimum or on a maximum not above the
     * minimum.
     */
    private IntegerProperty(String name, int min, int max) { super(name); this.min = min; this.max = max; }
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
    @Override public Collection<Integer> getPossibleValues() { return IntStream.rangeClosed(min, max).boxed().toList(); }
}
