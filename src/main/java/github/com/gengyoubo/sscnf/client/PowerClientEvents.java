package github.com.gengyoubo.sscnf.client;

import github.com.gengyoubo.sscnf.client.render.MagicHudRenderer;
import github.com.gengyoubo.sscnf.network.ActivePowerKeyPacket;
import github.com.gengyoubo.sscnf.power.CustomPowerTypeService;
import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The client side of the powers: each tick it runs the power types' client callbacks and tells
 * the server which power keys the player holds (the registered power hotkeys, jump and sprint,
 * and the active skill that the magic selector presses; only changes are sent). At logout the
 * server-synced power list is dropped.
 */
@EventBusSubscriber(modid = "shape_shifter_curse", value = Dist.CLIENT)
public final class PowerClientEvents {
    private static final String ACTIVE_SKILL = "key.shape-shifter-curse.active_skill_";
    private static final Set<String> HELD = new HashSet<>();

    private PowerClientEvents() {}

    @SubscribeEvent
    public static void tick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.getConnection() == null) {
            // The server forgets held keys at logout, so the next session starts from none.
            HELD.clear();
            return;
        }
        CustomPowerTypeService.clientTick(minecraft.player);
        Set<String> down = new LinkedHashSet<>();
        for (KeyMapping key : SscClientKeys.keys()) if (key.isDown()) down.add(key.getName());
        if (minecraft.options.keyJump.isDown()) down.add(minecraft.options.keyJump.getName());
        if (minecraft.options.keySprint.isDown()) down.add(minecraft.options.keySprint.getName());
        // Skill slots 0 to 5 stand for active_skill_1 to active_skill_6.
        for (int slot = 0; slot < 6; slot++) if (MagicHudRenderer.virtualPressed(slot)) down.add(ACTIVE_SKILL + (slot + 1));
        for (String key : Set.copyOf(HELD)) if (!down.contains(key)) send(key, false);
        for (String key : down) if (!HELD.contains(key)) send(key, true);
    }

    @SubscribeEvent
    public static void loggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        FormPowerRegistry.clearSyncedClientPowerIds();
    }

    private static void send(String key, boolean pressed) {
        if (pressed) HELD.add(key); else HELD.remove(key);
        PacketDistributor.sendToServer(new ActivePowerKeyPacket(key, pressed));
    }
}
