// Stand-in for the host: a server with one level; each tick fires the server tick events.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final GameRules gameRules = new GameRules();
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel(this);
    private final net.minecraft.world.item.alchemy.PotionBrewing potionBrewing = net.minecraft.world.item.alchemy.PotionBrewing.bootstrap();
    private int tickCount;

    public GameRules getGameRules() { return gameRules; }
    public PlayerList getPlayerList() { return playerList; }
    public net.minecraft.world.item.alchemy.PotionBrewing potionBrewing() { return potionBrewing; }
    /** Operators get the default operator level 4, everyone else 0. */
    public int getProfilePermissions(com.mojang.authlib.GameProfile profile) { return playerList.isOp(profile) ? 4 : 0; }
    public ServerLevel overworld() { return overworld; }
    /**
     * Only the overworld exists here, unlike the game, which also has the Nether and the End.
     */
    public Iterable<ServerLevel> getAllLevels() { return java.util.List.of(overworld); }
    public int getTickCount() { return tickCount; }
    /**
     * Always false here, whereas a dedicated game server answers true.
     */
    public boolean isDedicatedServer() { return false; }

    public void tickServer() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        overworld.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
