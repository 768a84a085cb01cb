// Stand-in for the host: the client, with its player, level, options, font and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The scaled size of the stand-in window. */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final Options options = new Options();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    private final ClientPacketListener connection = new ClientPacketListener();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private Entity cameraEntity;

    public static Minecraft getInstance() { return INSTANCE; }
    /** The client's resources; no resource packs are loaded here, so it holds nothing. */
    public net.minecraft.server.packs.resources.ResourceManager getResourceManager() { return (path, filter) -> java.util.Map.of(); }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }

    /** The camera follows the client's player unless it was set to another entity. */
    public Entity getCameraEntity() { return cameraEntity != null ? cameraEntity : player; }
    public void setCameraEntity(Entity entity) { cameraEntity = entity; }

    /** The launcher gives the client a player only while it is connected. */
    public ClientPacketListener getConnection() { return player == null ? null : connection; }

    public void setScreen(Screen next) {
        if (screen != null) screen.removed();
        screen = next;
        if (next != null) next.init(this, GUI_WIDTH, GUI_HEIGHT);
    }
}
