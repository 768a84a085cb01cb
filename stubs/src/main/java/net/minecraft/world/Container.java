// Stand-in for the host: a set of item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();
    ItemStack getItem(int slot);
    void setItem(int slot, ItemStack stack);
    ItemStack removeItem(int slot, int count);
    boolean stillValid(net.minecraft.world.entity.player.Player player);
    default int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }

    /** Still in its level, and within the player's reach of 4.5 blocks plus 4, as the game allows. */
    static boolean stillValidBlockEntity(net.minecraft.world.level.block.entity.BlockEntity blockEntity, net.minecraft.world.entity.player.Player player) {
        return blockEntity.getLevel() != null && blockEntity.getLevel().getBlockEntity(blockEntity.getBlockPos()) == blockEntity
                && net.minecraft.world.phys.Vec3.atCenterOf(blockEntity.getBlockPos()).distanceToSqr(player.getEyePosition()) < 8.5D * 8.5D;
    }
    default void setChanged() {}
    default int getMaxStackSize() { return 99; }
}
