/*
 * Central lookup of power definitions and of which power ids a player holds. Definitions live in
 * two maps that are replaced whole by immutable copies, with dynamicPowers shadowing powers on the
 * same id. A player's ids start from the Java registry's powers for the current form plus sub-form
 * adds minus removes. Unlocked perks for that form and group then add and remove ids, and
 * AccessoryPowers adjusts the final list. On the client a server-synced list replaces the computed
 * base when it was sent for the same form. visitActive feeds each resolved definition, plus nested
 * objects of shape_shifter_curse:multiple powers, to a callback.
 */
package github.com.gengyoubo.sscnf.power;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.api.registry.Perk;
import github.com.gengyoubo.sscnf.api.registry.PerkTree;
import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.FormRegistry;
import github.com.gengyoubo.sscnf.util.AccessoryPowers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.slf4j.Logger;

public final class FormPowerRegistry {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Volatile and copy-on-write: readers see either the old or the new complete map, never one
     * being filled.
     */
    private static volatile Map<ResourceLocation, FormPowerDefinition> powers = Map.of();
    private static volatile Map<ResourceLocation, FormPowerDefinition> dynamicPowers = Map.of();
    /**
     * Client-side cache of synced lists, emptied by clearSyncedClientPowerIds.
     */
    private static final Map<UUID, SyncedPowerSet> CLIENT_SYNCED_POWER_SETS = new HashMap<>();
    private FormPowerRegistry() {}

    public static FormPowerDefinition get(ResourceLocation id) {
        FormPowerDefinition dynamic = dynamicPowers.get(id);
        return dynamic == null ? powers.get(id) : dynamic;
    }
    public static Map<ResourceLocation, FormPowerDefinition> all() {
        // Dynamic entries replace static ones with the same id but keep the static entry's
        // position.
        Map<ResourceLocation, FormPowerDefinition> result = new LinkedHashMap<>(powers); result.putAll(dynamicPowers);
        return Collections.unmodifiableMap(result);
    }

    public record DebugInfo(int loadedPowers, int assignedForms, ResourceLocation currentForm, List<ResourceLocation> assignedPowers, int resolvedPowers) {}
    public static DebugInfo debug(Player player) {
        List<ResourceLocation> assigned = idsFor(player);
        // An id counts as resolved if it has a JSON definition or a Java-registered power.
        int resolved = (int) assigned.stream().filter(id -> get(id) != null || SscJavaRegistries.power(id).isPresent()).count();
        return new DebugInfo(all().size(), FormRegistry.forms().size(), FormManager.current(player).id(), assigned, resolved);
    }
    public static List<ResourceLocation> idsFor(Player player) {
        ResourceLocation formId = FormManager.current(player).id();
        List<ResourceLocation> base = idsForPlayerBase(player);
        if (player.level().isClientSide) {
            SyncedPowerSet synced = CLIENT_SYNCED_POWER_SETS.get(player.getUUID());
            // A synced list is used only while its form id matches the current form, so a list
            // left from a previous form falls back to the locally computed base.
            if (synced != null && synced.formId().equals(formId)) base = synced.powerIds();
        }
        return AccessoryPowers.effectivePowerIds(player, base);
    }
    public static List<ResourceLocation> idsForPlayerBase(Player player) {
        ResourceLocation formId = FormManager.current(player).id();
        // Without current form data from SscApi, perks are skipped and the plain form list is
        // used.
        return SscApi.currentForm(player)
                .map(data -> applyPerks(formId, data.getFormGroupId(), data.getUnlockedPerks(), idsForForm(formId)))
                .orElseGet(() -> idsForForm(formId));
    }

    static List<ResourceLocation> applyPerks(ResourceLocation formId, String currentFormGroup, Set<ResourceLocation> unlocked, List<ResourceLocation> basePowers) {
        Set<ResourceLocation> result = new LinkedHashSet<>(basePowers);
        Set<ResourceLocation> removed = new LinkedHashSet<>();
        // Sorted so additions enter the result in a fixed id order. Removals are gathered and
        // applied after every addition, so a removal always wins: perk A adding x and perk B
        // removing x leaves x out.
        unlocked.stream().sorted().forEach(id -> {
            PerkTree tree = SscJavaRegistries.perkTreeFor(id).orElse(null);
            Perk perk = SscJavaRegistries.perk(id).orElse(null);
            // Skips perks that lack a tree, are not implemented, belong to another form, or whose
            // tree group differs from the current group string.
            if (tree == null || perk == null || !perk.implemented() || !tree.matchesForm(formId)
                    || !tree.formGroupId().toString().equals(currentFormGroup)) return;
            result.addAll(perk.powersAdded());
            removed.addAll(perk.powersRemoved());
        });
        result.removeAll(removed);
        return List.copyOf(result);
    }
    public static boolean applySyncedPowerIds(Player player, ResourceLocation formId, List<ResourceLocation> powerIds) {
        if (!player.level().isClientSide || formId == null) return false;
        SyncedPowerSet synced = new SyncedPowerSet(formId, List.copyOf(powerIds));
        SyncedPowerSet old = CLIENT_SYNCED_POWER_SETS.put(player.getUUID(), synced);
        // True when the stored set is new or differs in form id or list content, since record
        // equality compares both.
        return !synced.equals(old);
    }
    public static void clearSyncedClientPowerIds() { CLIENT_SYNCED_POWER_SETS.clear(); }
    private record SyncedPowerSet(ResourceLocation formId, List<ResourceLocation> powerIds) {}
    public static List<ResourceLocation> idsForForm(ResourceLocation id) {
        // An unknown form yields an empty list.
        if (FormRegistry.get(id) == null) return List.of();
        Set<ResourceLocation> result = new LinkedHashSet<>(SscJavaRegistries.powersForForm(id));
        result.addAll(FormRegistry.subFormPowerAdds(id));
        // Removes run after adds, so an id both added and removed ends up absent.
        FormRegistry.subFormPowerRemoves(id).forEach(result::remove);
        return List.copyOf(result);
    }

    public static void register(ResourceLocation id, JsonObject data) {
        // Duplicates are rejected, not overwritten, and only ids in powers are checked; each call
        // copies the whole map before swapping it in.
        if (powers.containsKey(id)) throw new IllegalStateException("Duplicate power: " + id);
        Map<ResourceLocation, FormPowerDefinition> next = new LinkedHashMap<>(powers);
        next.put(id, FormPowerDefinition.fromJson(id, data));
        powers = Collections.unmodifiableMap(next);
    }

    private static void addAll(Set<ResourceLocation> target, List<ResourceLocation> values) { if (values != null) target.addAll(values); }
    public static boolean has(Player player, ResourceLocation id) { return idsFor(player).contains(id); }
    public static boolean hasActiveType(Player player, String type) {
        boolean[] found = {false};
        visitActive(player, (id, power) -> { if (!found[0] && type.equals(typeOf(power))) found[0] = true; });
        return found[0];
    }
    public static void visitActive(Player player, BiConsumer<ResourceLocation, JsonObject> consumer) {
        for (ResourceLocation id : idsFor(player)) {
            FormPowerDefinition def = get(id);
            if (def != null) visitDefinition(id, def.data(), consumer);
        }
    }
    private static void visitDefinition(ResourceLocation id, JsonObject data, BiConsumer<ResourceLocation, JsonObject> consumer) {
        consumer.accept(id, data);
        // Nested objects are passed with the parent's id, so consumers that key state by id, such
        // as the used-jump counts, share it between a parent and its children.
        if (!"shape_shifter_curse:multiple".equals(typeOf(data))) return;
        for (Map.Entry<String, JsonElement> entry : data.entrySet())
            if (entry.getValue().isJsonObject() && entry.getValue().getAsJsonObject().has("type"))
                visitDefinition(id, entry.getValue().getAsJsonObject(), consumer);
    }
    /**
     * A missing type gives an empty string, which matches none of the type checks.
     */
    public static String typeOf(JsonObject data) { return data.has("type") ? data.get("type").getAsString() : ""; }
}
