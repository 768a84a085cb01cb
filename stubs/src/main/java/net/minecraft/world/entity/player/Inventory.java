// Stand-in for the host: a player's inventory: 36 slots, armour and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }

    public int getContainerSize() { return 41; }

    public ItemStack removeItem(int slot, int count) {
        ItemStack stack = getItem(slot);
        return stack.isEmpty() || count <= 0 ? ItemStack.EMPTY : stack.split(count);
    }

    public boolean stillValid(Player player) { return player.isAlive(); }
    public ItemStack getSelected() { return items.get(selected); }

    public ItemStack getItem(int slot) {
        // Here a slot above 40 reads the off hand, whereas the game returns an empty stack for it.
        if (slot < 36) return items.get(slot);
        return slot < 40 ? armor.get(slot - 36) : offhand.get(0);
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < 36) items.set(slot, stack);
        else if (slot < 40) armor.set(slot - 36, stack);
        else offhand.set(0, stack);
    }

    public int countItem(Item item) {
        int count = 0;
        for (int i = 0; i < getContainerSize(); i++) if (getItem(i).is(item)) count += getItem(i).getCount();
        return count;
    }

    /** Puts the stack into matching stacks, then empty slots; what does not fit stays in the stack. */
    public boolean add(ItemStack stack) {
        // Unlike the game, this stub does not top up the selected slot or the off hand before the
        // other slots.
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            ItemStack slot = items.get(i);
            if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.isEmpty();
    }
}
