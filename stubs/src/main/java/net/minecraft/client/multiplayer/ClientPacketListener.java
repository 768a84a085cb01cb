// Stand-in for the host: the client's connection to the server while in a world.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
    public void handleOpenScreen(net.minecraft.network.protocol.game.ClientboundOpenScreenPacket packet) {
        net.minecraft.client.gui.screens.MenuScreens.create(packet.getType(), net.minecraft.client.Minecraft.getInstance(), packet.getContainerId(), packet.getTitle());
    }

    public void handleContainerSetSlot(net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket packet) {
        // Only the open menu's id matches here; the game also routes ids -1, -2 and 0 to the
        // carried item, inventory and inventory menu.
        net.minecraft.world.inventory.AbstractContainerMenu menu = openMenu(packet.getContainerId());
        if (menu != null) menu.setItem(packet.getSlot(), packet.getStateId(), packet.getItem());
    }

    public void handleContainerSetData(net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket packet) {
        net.minecraft.world.inventory.AbstractContainerMenu menu = openMenu(packet.getContainerId());
        if (menu != null) menu.setData(packet.getId(), packet.getValue());
    }

    /** The client's open menu, if it is the one the packet is for. */
    private static net.minecraft.world.inventory.AbstractContainerMenu openMenu(int containerId) {
        net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.getInstance();
        net.minecraft.world.inventory.AbstractContainerMenu menu = minecraft.player == null ? null : minecraft.player.containerMenu;
        return menu != null && menu.containerId == containerId ? menu : null;
    }
}
