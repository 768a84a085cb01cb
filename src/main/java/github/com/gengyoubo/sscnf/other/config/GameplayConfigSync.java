/*
 * Sends the three gameplay toggles from the common config to clients, which use them as their
 * client-side copies. A joining player gets the current values at login. Once a second the server
 * compares the config with the values it last sent and broadcasts a packet only if any of them
 * differ.
 */
package github.com.gengyoubo.sscnf.other.config;

import github.com.gengyoubo.sscnf.network.GameplayConfigPacket;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "shape_shifter_curse")
public final class GameplayConfigSync {
    /**
     * Null until the first comparison; the three are always written together, so checking this one
     * for null covers all three.
     */
    private static Boolean lastFood;
    private static Boolean lastStack;
    private static Boolean lastCrawl;

    private GameplayConfigSync() {}

    @SubscribeEvent
    public static void tick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        // At the normal 20 ticks per second this checks the config once a second.
        if (server.getTickCount() % 20 != 0) return;
        boolean food = SscCommonConfig.FOOD_HABIT.get();
        boolean stack = SscCommonConfig.FULL_STACK_UPGRADE.get();
        boolean crawl = SscCommonConfig.SHIFT_CRAWL.get();
        // The first check after start always sends because lastFood is still null; later checks
        // return early only when all three values are unchanged.
        if (lastFood != null && lastFood == food && lastStack == stack && lastCrawl == crawl) return;
        lastFood = food;
        lastStack = stack;
        lastCrawl = crawl;
        GameplayConfigPacket packet = new GameplayConfigPacket(food, stack, crawl);
        // A changed value goes to every player online at that moment; one who logs in later gets
        // the current values at login.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            PacketDistributor.sendToPlayer(player, packet);
        }
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) PacketDistributor.sendToPlayer(player,
                new GameplayConfigPacket(SscCommonConfig.FOOD_HABIT.get(), SscCommonConfig.FULL_STACK_UPGRADE.get(), SscCommonConfig.SHIFT_CRAWL.get()));
    }
}
