// Stand-in for the host: a player on the server; its tick fires the player tick events.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    private int containerCounter;

    /** Makes the menu, tells the client to open its screen and sends it every slot and value. */
    @Override
    public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider) {
        if (provider == null) return java.util.OptionalInt.empty();
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        net.minecraft.world.inventory.AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return java.util.OptionalInt.empty();
        connection.send(new net.minecraft.network.protocol.game.ClientboundOpenScreenPacket(menu.containerId, menu.getType(), provider.getDisplayName()));
        menu.setSynchronizer(new net.minecraft.world.inventory.ContainerSynchronizer() {
            public void sendSlotChange(net.minecraft.world.inventory.AbstractContainerMenu m, int slot, net.minecraft.world.item.ItemStack stack) {
                // The state id is always 0 here, whereas the game's synchronizer sends the menu's
                // incremented state id.
                connection.send(new net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket(m.containerId, 0, slot, stack));
            }
            public void sendDataChange(net.minecraft.world.inventory.AbstractContainerMenu m, int id, int value) {
                connection.send(new net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket(m.containerId, id, value));
            }
        });
        containerMenu = menu;
        menu.broadcastChanges();
        return java.util.OptionalInt.of(containerCounter);
    }

    @Override
    public void closeContainer() {
        // Unlike the game, this sends no close packet to the client.
        if (containerMenu != null) containerMenu.removed(this);
        super.closeContainer();
    }
    @Override public int getPermissionLevel() { return server.getProfilePermissions(getGameProfile()); }

    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        // As the game does each tick: the open menu's changes go to the client; a menu out of reach closes.
        if (containerMenu != null) {
            containerMenu.broadcastChanges();
            if (!containerMenu.stillValid(this)) closeContainer();
        }
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
