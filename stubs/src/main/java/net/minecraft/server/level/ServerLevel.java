// Stand-in for the host: the server's world; each tick advances time and ticks its entities.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return server; }
    @Override public GameRules getGameRules() { return server.getGameRules(); }
    @SuppressWarnings("unchecked")
    @Override public List<ServerPlayer> players() { return (List<ServerPlayer>) super.players(); }

    /** Particles are not drawn here; returns how many players they would reach. */
    public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return players().size();
    }

    /** Tells the listeners near the position; nothing listens here (no sculk). */
    public void gameEvent(net.minecraft.core.Holder<net.minecraft.world.level.gameevent.GameEvent> event, net.minecraft.world.phys.Vec3 position, net.minecraft.world.level.gameevent.GameEvent.Context context) {}

    public void tick() {
        advanceTime();
        // The game picks randomTickSpeed random blocks in each 16x16x16 section per tick, so each
        // block is picked with the chance randomTickSpeed / 4096.
        int randomTickSpeed = getGameRules().getInt(GameRules.RULE_RANDOMTICKING);
        for (net.minecraft.core.BlockPos pos : filledPositions()) {
            net.minecraft.world.level.block.state.BlockState state = getBlockState(pos);
            if (state.isRandomlyTicking() && getRandom().nextInt(4096) < randomTickSpeed) state.randomTick(this, pos, getRandom());
        }
        for (Entity entity : List.copyOf(entities())) if (entity.isAlive()) entity.tick();
        tickBlockEntities();
    }
}
