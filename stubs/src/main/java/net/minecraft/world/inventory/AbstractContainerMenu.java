// Stand-in for the host: a menu: its slots and the shift-click move; the server's copy sends its
// changed slots and data to the client's copy, and clicks move stacks between slots and cursor.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;

    protected AbstractContainerMenu(int containerId) { this(null, containerId); }

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    private final MenuType<?> menuType;
    /** What the client was last sent, slot by slot and value by value. */
    private final List<ItemStack> remoteSlots = new ArrayList<>();
    private final List<ContainerData> dataContainers = new ArrayList<>();
    private final List<Integer> dataIndexes = new ArrayList<>();
    private final List<Integer> remoteData = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;
    private ContainerSynchronizer synchronizer;

    public MenuType<?> getType() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected void addDataSlots(ContainerData data) {
        for (int i = 0; i < data.getCount(); i++) {
            dataContainers.add(data);
            dataIndexes.add(i);
            remoteData.add(0);
        }
    }

    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }
    public void setSynchronizer(ContainerSynchronizer synchronizer) { this.synchronizer = synchronizer; }
    /** The client's copy takes a slot the server sent. */
    public void setItem(int slot, int stateId, ItemStack stack) { getSlot(slot).set(stack); }
    /** The client's copy takes a data value the server sent. */
    public void setData(int id, int value) { dataContainers.get(id).set(dataIndexes.get(id), value); }
    /**
     * This does nothing in this stub; the game hands the carried stack back to the player's
     * inventory or drops it.
     */
    public void removed(Player player) {}

    /** Sends every slot and data value that differs from what the client was last sent. */
    public void broadcastChanges() {
        // Unlike the game, this stub does not send the carried stack and does not tell any slot
        // listeners.
        for (int i = 0; i < slots.size(); i++) {
            if (remoteSlots.size() <= i) remoteSlots.add(ItemStack.EMPTY);
            ItemStack stack = slots.get(i).getItem();
            if (!ItemStack.matches(remoteSlots.get(i), stack)) {
                remoteSlots.set(i, stack.copy());
                if (synchronizer != null) synchronizer.sendSlotChange(this, i, stack.copy());
            }
        }
        for (int i = 0; i < remoteData.size(); i++) {
            int value = dataContainers.get(i).get(dataIndexes.get(i));
            if (remoteData.get(i) != value) {
                remoteData.set(i, value);
                if (synchronizer != null) synchronizer.sendDataChange(this, i, value);
            }
        }
    }

    /** A click as the server runs it: PICKUP with the cursor, QUICK_MOVE through quickMoveStack. */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // The game treats slot -999 as a click outside the menu and drops the carried stack; this
        // stub ignores it.
        if (slotId < 0 || slotId >= slots.size()) return;
        Slot slot = slots.get(slotId);
        // Only PICKUP and QUICK_MOVE act in this stub; every other click type does nothing here,
        // unlike the game.
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.mayPickup(player)) return;
            ItemStack moved = quickMoveStack(player, slotId);
            while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) moved = quickMoveStack(player, slotId);
        } else if (clickType == ClickType.PICKUP) {
            ItemStack inSlot = slot.getItem();
            if (inSlot.isEmpty()) {
                if (!carried.isEmpty()) setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
            } else if (slot.mayPickup(player)) {
                if (carried.isEmpty()) {
                    ItemStack taken = slot.remove(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2);
                    setCarried(taken);
                    slot.onTake(player, taken);
                } else if (slot.mayPlace(carried)) {
                    if (ItemStack.isSameItemSameComponents(inSlot, carried)) setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
                    else if (carried.getCount() <= slot.getMaxStackSize(carried)) {
                        ItemStack placed = carried;
                        setCarried(inSlot);
                        slot.setByPlayer(placed);
                    }
                } else if (ItemStack.isSameItemSameComponents(inSlot, carried) && carried.getCount() + inSlot.getCount() <= carried.getMaxStackSize()) {
                    ItemStack taken = slot.remove(inSlot.getCount());
                    carried.grow(taken.getCount());
                    slot.onTake(player, taken);
                }
            }
        }
    }

    /** Vanilla's rule: first top up matching stacks in the range, then fill the first empty slot. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.isStackable()) {
            while (!stack.isEmpty() && (reverse ? i >= start : i < end)) {
                Slot slot = slots.get(i);
                ItemStack target = slot.getItem();
                if (!target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target)) {
                    int total = target.getCount() + stack.getCount(), max = slot.getMaxStackSize(target);
                    if (total <= max) {
                        stack.setCount(0);
                        target.setCount(total);
                        slot.setChanged();
                        moved = true;
                    } else if (target.getCount() < max) {
                        stack.shrink(max - target.getCount());
                        target.setCount(max);
                        slot.setChanged();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.isEmpty()) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = slots.get(i);
                if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
                    slot.setByPlayer(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
                    slot.setChanged();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) { return slots.get(index); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
}
