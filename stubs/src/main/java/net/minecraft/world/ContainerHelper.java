// Stand-in for the host: saves and loads a container's stacks by slot.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    private ContainerHelper() {}

    /** The filled slots as an "Items" list, each stack with its "Slot". */
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).isEmpty()) continue;
            CompoundTag entry = new CompoundTag();
            // The slot is written as an int, where the game writes a byte and reads it back as 0
            // to 255.
            entry.putInt("Slot", slot);
            list.add(items.get(slot).save(registries, entry));
        }
        tag.put("Items", list);
        return tag;
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        if (!(tag.get("Items") instanceof ListTag list)) return;
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            int slot = entry.getInt("Slot");
            if (slot >= 0 && slot < items.size()) ItemStack.parse(registries, entry).ifPresent(stack -> items.set(slot, stack));
        }
    }
}
