// Stand-in for the host: the client, with its player, level, options, font and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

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

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen next) {
        if (screen != null) screen.removed();
        screen = next;
        if (next != null) next.init(this, GUI_WIDTH, GUI_HEIGHT);
    }
}
