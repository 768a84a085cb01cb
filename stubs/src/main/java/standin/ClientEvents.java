// Stand-in for the host: the client's per-tick and logout events, as the launcher fires them.
package standin;

import java.util.List;

import net.neoforged.bus.api.Event;

final class ClientEvents {
    private ClientEvents() {}

    static List<Event> tickPre() { return List.of(); }

    static List<Event> tickPost() { return List.of(); }

    static List<Event> loggingOut() { return List.of(); }
}
