// Stand-in for the host: a menu that combines input slots into a result slot (anvil, smithing table).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final SimpleContainer inputSlots;
    protected final SimpleContainer resultSlots = new SimpleContainer(1);
    protected final Player player;

    protected ItemCombinerMenu(int containerId, Inventory playerInventory, int inputCount) {
        super(containerId);
        this.player = playerInventory.player;
        this.inputSlots = new SimpleContainer(inputCount) {
            @Override public void setChanged() { slotsChanged(); }
        };
        for (int i = 0; i < inputCount; i++) addSlot(new Slot(inputSlots, i, 8 + 18 * i, 48));
        addSlot(new Slot(resultSlots, 0, 98, 48) {
            @Override public void onTake(Player taker, ItemStack stack) { ItemCombinerMenu.this.onTake(taker, stack); }
        });
    }

    protected abstract void onTake(Player player, ItemStack stack);
    public abstract void createResult();
    public int getResultSlot() { return slots.size() - 1; }
    protected void slotsChanged() { createResult(); }

    /** Shift-click: moves the slot's stack into the player's inventory and reports what was taken. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        if (stack.isEmpty()) return ItemStack.EMPTY;
        ItemStack original = stack.copy();
        // This goes straight into the inventory; the game's menu holds the inventory's slots and
        // moves stacks with moveItemStackTo.
        player.getInventory().add(stack);
        if (stack.getCount() == original.getCount()) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY); else slot.setChanged();
        slot.onTake(player, stack);
        return original;
    }

    /**
     * Always true in this stub; the game checks that the block is still there and within the
     * player's reach.
     */
    @Override public boolean stillValid(Player player) { return true; }
}
