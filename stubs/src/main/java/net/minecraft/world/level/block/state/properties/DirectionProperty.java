// Stand-in for the host: a property holding a direction.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

import net.minecraft.core.Direction;

public final class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;

    private DirectionProperty(String name, List<Direction> values) { super(name); this.values = values; }
    /**
     * Empty or repeated values pass; Minecraft throws IllegalArgumentException.
     */
    public static DirectionProperty create(String name, Direction... values) { return new DirectionProperty(name, List.of(values)); }
    @Override public Collection<Direction> getPossibleValues() { return values; }
}
