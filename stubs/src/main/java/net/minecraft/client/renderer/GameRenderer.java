// Stand-in for the host: the client's renderer; keeps the item shown by the totem-style activation overlay.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    public ItemStack itemActivationItem;
    public int itemActivationTicks;

    public void displayItemActivation(ItemStack stack) {
        itemActivationItem = stack;
        itemActivationTicks = 40;
    }
}
