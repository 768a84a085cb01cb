// Stand-in for the host: the data a block keeps at its position in a level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    protected Level level;
    private BlockState blockState;
    private boolean remove;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos.immutable();
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public Level getLevel() { return level; }
    public boolean hasLevel() { return level != null; }
    public void setLevel(Level level) { this.level = level; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { blockState = state; }
    /** The real game marks the chunk for saving; the stand-in level is never saved. */
    public void setChanged() {}
    /** What a chunk saves of the block entity, less the id and position it adds. */
    public final net.minecraft.nbt.CompoundTag saveWithoutMetadata(net.minecraft.core.HolderLookup.Provider registries) {
        net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }
    /** Reads back what was saved, as a chunk does when it loads. */
    public final void loadWithComponents(net.minecraft.nbt.CompoundTag tag, net.minecraft.core.HolderLookup.Provider registries) { loadAdditional(tag, registries); }
    protected void saveAdditional(net.minecraft.nbt.CompoundTag tag, net.minecraft.core.HolderLookup.Provider registries) {}
    protected void loadAdditional(net.minecraft.nbt.CompoundTag tag, net.minecraft.core.HolderLookup.Provider registries) {}
    public boolean isRemoved() { return remove; }
    public void setRemoved() { remove = true; }
}
