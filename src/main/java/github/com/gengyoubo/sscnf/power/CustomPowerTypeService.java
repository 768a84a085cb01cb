/*
 * Connects form powers to handlers registered as SscPowerType. scan walks the player's power ids,
 * recursing into apoli:multiple children, and makes one Instance per JSON object whose type
 * resolves to a registered handler. tick diffs that scan against the player's list in ACTIVE:
 * onRemoved for vanished instances, onAdded for new ones, then stores the list and ticks every
 * current instance. Key callbacks reach only instances stored by the last tick, and forget or
 * server stop discard that state. Every callback goes through call, which logs and swallows
 * runtime exceptions so one failing handler does not stop the others.
 */
package github.com.gengyoubo.sscnf.power;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.ShapeShifterCurseNeoForge;
import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.api.registry.SscPowerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

@EventBusSubscriber(modid = "shape_shifter_curse")
public final class CustomPowerTypeService {
    private static final String MULTIPLE = "apoli:multiple";

    private record Instance(ResourceLocation powerId, SscPowerType type, JsonObject data) {
        boolean sameAs(Instance other) {
            // Data is compared by reference, so a different JsonObject with equal content counts
            // as a new instance and triggers onRemoved then onAdded.
            return powerId.equals(other.powerId) && data == other.data;
        }
    }
    @FunctionalInterface private interface Callback { void run(SscPowerType type, ResourceLocation powerId, JsonObject data); }

    private static final Map<UUID, List<Instance>> ACTIVE = new HashMap<>();
    private CustomPowerTypeService() {}

    private static List<Instance> scan(Player player) {
        // With no handlers registered the scan is empty, so a following tick removes whatever was
        // stored.
        if (!SscJavaRegistries.hasPowerTypes()) return List.of();
        List<Instance> result = new ArrayList<>();
        for (ResourceLocation id : FormPowerRegistry.idsFor(player)) {
            FormPowerDefinition definition = FormPowerRegistry.get(id);
            if (definition != null) collect(id, definition.data(), result);
        }
        return result;
    }

    private static void collect(ResourceLocation ownerId, JsonObject data, List<Instance> result) {
        String typeId = FormPowerRegistry.typeOf(data);
        ResourceLocation parsed = ResourceLocation.tryParse(typeId);
        if (parsed != null) {
            // A multiple object whose own type has a handler still gets an Instance, and its
            // children are visited too.
            SscJavaRegistries.powerType(parsed).ifPresent(type -> result.add(new Instance(ownerId, type, data)));
        }
        if (!MULTIPLE.equals(typeId)) return;
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (!entry.getValue().isJsonObject() || !entry.getValue().getAsJsonObject().has("type")) continue;
            // Child ids append "_" and the field name, so field boost under mod:fly becomes
            // mod:fly_boost, and deeper levels append again. A field name that tryParse rejects
            // skips that whole subtree.
            ResourceLocation child = ResourceLocation.tryParse(ownerId + "_" + entry.getKey());
            if (child != null) collect(child, entry.getValue().getAsJsonObject(), result);
        }
    }

    public static void tick(ServerPlayer player) {
        UUID id = player.getUUID();
        List<Instance> next = scan(player);
        List<Instance> previous = ACTIVE.getOrDefault(id, List.of());
        // Players with nothing before and nothing now cause no callbacks and no map writes.
        if (next.isEmpty() && previous.isEmpty()) return;
        // Removals run before additions, so handlers see old instances leave before new ones
        // arrive.
        for (Instance old : previous) if (next.stream().noneMatch(old::sameAs)) call(old, (type, p, d) -> type.onRemoved(player, p, d));
        for (Instance current : next) if (previous.stream().noneMatch(current::sameAs)) call(current, (type, p, d) -> type.onAdded(player, p, d));
        // Empty lists are removed, so the map only holds players with instances.
        if (next.isEmpty()) ACTIVE.remove(id); else ACTIVE.put(id, next);
        // Runs after onAdded, so a new instance gets onAdded and then tick in the same call.
        for (Instance current : next) call(current, (type, p, d) -> type.tick(player, p, d));
    }
    /**
     * Rescans on every call and keeps no state, so on the client no onAdded or onRemoved is ever
     * fired.
     */
    public static void clientTick(Player player) { for (Instance i : scan(player)) call(i, (t, p, d) -> t.clientTick(player, p, d)); }
    public static void keyPressed(ServerPlayer player, String key) { forKey(player, key, (t, p, d) -> t.onKeyPressed(player, p, d)); }
    public static void keyHeld(ServerPlayer player, String key) { forKey(player, key, (t, p, d) -> t.whileKeyHeld(player, p, d)); }
    public static void keyReleased(ServerPlayer player, String key) { forKey(player, key, (t, p, d) -> t.onKeyReleased(player, p, d)); }
    /**
     * Fires onRemoved for everything stored for the player, unlike serverStopped, which drops
     * state without callbacks.
     */
    public static void forget(ServerPlayer player) {
        List<Instance> old = ACTIVE.remove(player.getUUID());
        if (old != null) for (Instance value : old) call(value, (t, p, d) -> t.onRemoved(player, p, d));
    }
    @SubscribeEvent public static void serverStopped(ServerStoppedEvent event) { ACTIVE.clear(); }

    private static void forKey(ServerPlayer player, String key, Callback callback) {
        List<Instance> active = ACTIVE.get(player.getUUID()); if (active == null) return;
        // Loops over a copy so a callback that leads to the stored list changing cannot disturb
        // the iteration.
        for (Instance instance : List.copyOf(active)) {
            JsonObject data = instance.data();
            // Matches when the power's key object has a "key" field equal to the reported key
            // string.
            if (data.has("key") && data.get("key").isJsonObject()
                    && key.equals(FormPowerRuntime.stringValue(data.getAsJsonObject("key"), "key", ""))) call(instance, callback);
        }
    }
    private static void call(Instance instance, Callback callback) {
        try { callback.run(instance.type(), instance.powerId(), instance.data()); }
        catch (RuntimeException exception) {
            ShapeShifterCurseNeoForge.LOGGER.error("SSC power type callback failed for power {}", instance.powerId(), exception);
        }
    }
}
