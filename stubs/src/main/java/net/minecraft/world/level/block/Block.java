// Stand-in for the host: a block type with its states.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        stateDefinition = builder.create();
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : stateDefinition.getProperties()) values.put(property, property.getPossibleValues().iterator().next());
        defaultState = canonicalState(values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}

    /** A box in pixels (0 to 16), as block models give it. */
    public static net.minecraft.world.phys.shapes.VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return net.minecraft.world.phys.shapes.Shapes.box(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    public BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) { return defaultBlockState(); }

    /** The block item registered for this block, or air. */
    @Override public net.minecraft.world.item.Item asItem() { return net.minecraft.world.item.Item.byBlock(this); }

    /**
     * States are made lazily, on the first request for a given value map, and cached so equal maps
     * give the same instance; the game instead builds every state of the definition up front.
     */
    public BlockState canonicalState(Map<Property<?>, Comparable<?>> values) {
        return states.computeIfAbsent(Map.copyOf(values), v -> new BlockState(this, v));
    }

    public final BlockState defaultBlockState() { return defaultState; }
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    public boolean isRandomlyTicking(BlockState state) { return properties.randomTicks; }
    public String getDescriptionId() { return BuiltInRegistries.BLOCK.getKey(this).toLanguageKey("block"); }

    @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
