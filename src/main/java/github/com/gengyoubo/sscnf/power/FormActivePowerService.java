package github.com.gengyoubo.sscnf.power;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.api.SscManaMaximumEvent;
import github.com.gengyoubo.sscnf.api.SscManaRecoveryEvent;
import github.com.gengyoubo.sscnf.data.PlayerFormData;
import github.com.gengyoubo.sscnf.network.ManaSyncPacket;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The powers a player works actively: the mana pool of the form's mana_type_power, and the power
 * keys the client reports as held.
 */
public final class FormActivePowerService {
    private static final String MANA_TYPE_POWER = "shape-shifter-curse:mana_type_power";
    private static final String WEB_RESOURCE = "shape-shifter-curse:web_resource";
    private static final String JUMP_KEY = "key.jump";
    private static final String CHARGING = "SscChargingPowers";
    private static final String RESOURCES = "SscPowerResources";
    /**
     * The powers' data gives no size: their low-mana checks read "below 6 percent" and "below 6
     * mana" as the same threshold, so a pool holds 100 unless a maximum event changes it.
     */
    private static final float BASE_MAXIMUM = 100.0F;
    /** One mana a second, before recovery events. */
    private static final float RECOVERY_PER_TICK = 0.05F;
    /** Keys each player holds now; a released key is dropped, so only held keys are stored. */
    private static final Map<UUID, Map<String, Boolean>> HELD_KEYS = new HashMap<>();
    /** The maximum each player's client last heard, so a change by a maximum event is sent too. */
    private static final Map<UUID, Float> SENT_MAXIMUM = new HashMap<>();

    private FormActivePowerService() {}

    /** The mana_type of the first active mana_type_power, or "" when the form has none. */
    public static String manaType(Player player) {
        String[] type = {""};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            if (type[0].isEmpty() && MANA_TYPE_POWER.equals(FormPowerRegistry.typeOf(power))) {
                type[0] = FormPowerRuntime.stringValue(power, "mana_type", "");
            }
        });
        return type[0];
    }

    public static boolean hasActiveManaType(Player player) {
        return !manaType(player).isBlank();
    }

    public static boolean hasWebMana(Player player) {
        return WEB_RESOURCE.equals(manaType(player));
    }

    /** A pool kept for another mana type counts as empty for the current one. */
    public static float mana(Player player) {
        String type = manaType(player);
        return SscApi.currentForm(player)
                .filter(data -> !type.isBlank() && type.equals(data.getManaType()))
                .map(PlayerFormData::getMana).orElse(0.0F);
    }

    /** Posted to SscManaMaximumEvent on the server; the client has no event to ask. */
    public static float maximumMana(Player player) {
        String type = manaType(player);
        if (type.isBlank()) return 0.0F;
        if (!(player instanceof ServerPlayer serverPlayer)) return BASE_MAXIMUM;
        return NeoForge.EVENT_BUS.post(new SscManaMaximumEvent(serverPlayer, ResourceLocation.parse(type), BASE_MAXIMUM)).getMaximum();
    }

    public static float manaPercent(Player player) {
        float maximum = maximumMana(player);
        return maximum > 0.0F ? mana(player) / maximum : 0.0F;
    }

    public static boolean hasMana(Player player, float amount) {
        return mana(player) >= amount;
    }

    /** Clamped to 0..maximum; the client hears of every change. Without a mana type nothing is stored. */
    public static void setMana(Player player, float value) {
        String type = manaType(player);
        PlayerFormData data = SscApi.currentForm(player).orElse(null);
        if (type.isBlank() || data == null) return;
        float next = Math.max(0.0F, Math.min(value, maximumMana(player)));
        boolean changed = !type.equals(data.getManaType()) || next != data.getMana();
        data.setManaPool(type, next);
        if (changed && player instanceof ServerPlayer serverPlayer) synchronizeMana(serverPlayer);
    }

    public static void gainMana(Player player, float amount) {
        setMana(player, mana(player) + amount);
    }

    public static void consumeMana(Player player, float amount) {
        setMana(player, mana(player) - amount);
    }

    /** Sends the current pool; a player without a mana type gets a blank one, which hides it. */
    public static void synchronizeMana(ServerPlayer player) {
        String type = manaType(player);
        float maximum = maximumMana(player);
        SENT_MAXIMUM.put(player.getUUID(), maximum);
        PacketDistributor.sendToPlayer(player, new ManaSyncPacket(type, mana(player), maximum));
    }

    /**
     * Each server tick: held-key callbacks, then mana recovery. A change of mana type starts a new,
     * empty pool. Recovery stops at the maximum and is skipped when its event is cancelled.
     */
    public static void tick(ServerPlayer player) {
        for (String key : List.copyOf(keys(player).keySet())) CustomPowerTypeService.keyHeld(player, key);
        String type = manaType(player);
        PlayerFormData data = SscApi.currentForm(player).orElse(null);
        if (data == null) return;
        if (!type.equals(data.getManaType())) {
            data.setManaPool(type, 0.0F);
            synchronizeMana(player);
        }
        if (type.isBlank()) return;
        float mana = data.getMana();
        float maximum = maximumMana(player);
        if (!Float.valueOf(maximum).equals(SENT_MAXIMUM.get(player.getUUID()))) synchronizeMana(player);
        if (mana >= maximum) {
            // A maximum lowered by an event pulls the pool down to it.
            if (mana > maximum) setMana(player, maximum);
            return;
        }
        SscManaRecoveryEvent event = NeoForge.EVENT_BUS.post(new SscManaRecoveryEvent(player, ResourceLocation.parse(type), RECOVERY_PER_TICK));
        if (!event.isCanceled()) gainMana(player, event.getAmount());
    }

    /**
     * The client's report of a power key. Only a change calls the custom power types; pressing
     * key.jump tries an air jump.
     */
    public static void setKeyPressed(ServerPlayer player, String key, boolean pressed) {
        Map<String, Boolean> held = HELD_KEYS.computeIfAbsent(player.getUUID(), id -> new LinkedHashMap<>());
        boolean was = held.containsKey(key);
        if (pressed) held.put(key, true);
        else held.remove(key);
        if (pressed && !was) {
            CustomPowerTypeService.keyPressed(player, key);
            if (JUMP_KEY.equals(key)) AirJumpService.tryJump(player);
        } else if (!pressed && was) {
            CustomPowerTypeService.keyReleased(player, key);
        }
    }

    /** The keys the player holds, each mapped to true. */
    public static Map<String, Boolean> keys(ServerPlayer player) {
        return Collections.unmodifiableMap(HELD_KEYS.getOrDefault(player.getUUID(), Map.of()));
    }

    /** A player who logs out holds no keys; the login sync sends the maximum anew. */
    public static void forget(ServerPlayer player) {
        HELD_KEYS.remove(player.getUUID());
        SENT_MAXIMUM.remove(player.getUUID());
    }

    /** Client side: the server's word on whether a charge power is charging, kept on the player. */
    public static void acceptClientCharge(Player player, ResourceLocation id, boolean charging) {
        if (player == null) return;
        CompoundTag powers = player.getPersistentData().getCompound(CHARGING);
        if (charging) powers.putBoolean(id.toString(), true);
        else powers.remove(id.toString());
        player.getPersistentData().put(CHARGING, powers);
    }

    /** Client side: the server's value of a power resource, kept on the player. */
    public static void acceptClientResource(Player player, ResourceLocation id, double value) {
        if (player == null) return;
        CompoundTag resources = player.getPersistentData().getCompound(RESOURCES);
        resources.putDouble(id.toString(), value);
        player.getPersistentData().put(RESOURCES, resources);
    }
}
