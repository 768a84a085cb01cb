// Stand-in for the host: the client's copy of the world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final GameRules gameRules = new GameRules();

    public ClientLevel() { super(true); }

    @Override public GameRules getGameRules() { return gameRules; }

    public void tick() { advanceTime(); }
}
