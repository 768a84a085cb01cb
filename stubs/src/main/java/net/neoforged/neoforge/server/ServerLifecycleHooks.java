// Stand-in for the host: the running server, if any.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
    private static MinecraftServer current;

    private ServerLifecycleHooks() {}

    public static MinecraftServer getCurrentServer() { return current; }
    public static void setCurrentServer(MinecraftServer server) { current = server; }
}
