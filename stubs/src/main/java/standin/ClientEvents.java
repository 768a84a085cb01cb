// Stand-in for the host: the client's per-tick and logout events, as the launcher fires them.
package standin;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

final class ClientEvents {
    private ClientEvents() {}

    static List<Event> tickPre() { return List.of(new ClientTickEvent.Pre()); }

    static List<Event> tickPost() { return List.of(new ClientTickEvent.Post()); }

    static List<Event> loggingOut() { return List.of(new ClientPlayerNetworkEvent.LoggingOut(Minecraft.getInstance().player)); }
}
