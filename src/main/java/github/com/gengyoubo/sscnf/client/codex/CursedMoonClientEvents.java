/*
 * Keeps cursed moon client data in step with the connection. Logging out clears the state the
 * server provided, so it does not carry over into the next world. After each client tick, the
 * current client level is handed to CursedMoonData.
 */
package github.com.gengyoubo.sscnf.client.codex;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/** Clears cursed moon client state on logout and ticks it every client tick. */
@EventBusSubscriber(modid = "shape_shifter_curse", value = Dist.CLIENT)
public final class CursedMoonClientEvents {

    private CursedMoonClientEvents() {}

    @SubscribeEvent
    public static void disconnected(ClientPlayerNetworkEvent.LoggingOut event) {
        CursedMoonData.clearServerState();
    }

    @SubscribeEvent
    public static void clientTick(ClientTickEvent.Post event) {
        // The level is null while no world is loaded, and it is passed on as is.
        CursedMoonData.clientTick(Minecraft.getInstance().level);
    }
}
