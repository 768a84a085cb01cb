package github.com.gengyoubo.sscnf.api.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * The registries through which this mod and others add power types, Java powers, perks and perk
 * trees, and attach powers to forms. Registering an id twice throws.
 */
public final class SscJavaRegistries {
    private static final Map<ResourceLocation, SscPowerType> POWER_TYPES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, JsonObject> POWERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Perk> PERKS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, PerkTree> PERK_TREES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, List<ResourceLocation>> FORM_POWERS = new LinkedHashMap<>();

    private SscJavaRegistries() {}

    private static <T> void put(Map<ResourceLocation, T> map, ResourceLocation id, T value, String kind) {
        if (map.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate " + kind + ": " + id);
    }

    public static void registerPowerType(ResourceLocation id, SscPowerType type) { put(POWER_TYPES, id, type, "power type"); }
    public static void registerPower(ResourceLocation id, JsonObject data) { put(POWERS, id, data, "power"); }
    public static void registerPerk(Perk perk) { put(PERKS, perk.id(), perk, "perk"); }
    public static void registerPerkTree(PerkTree tree) { put(PERK_TREES, tree.id(), tree, "perk tree"); }

    /** Adds a power to a form's list; attaching the same power twice keeps one entry. */
    public static void attachPowerReference(ResourceLocation formId, ResourceLocation powerId) {
        List<ResourceLocation> powers = FORM_POWERS.computeIfAbsent(formId, id -> new ArrayList<>());
        if (!powers.contains(powerId)) powers.add(powerId);
    }

    public static List<ResourceLocation> powersForForm(ResourceLocation formId) { return List.copyOf(FORM_POWERS.getOrDefault(formId, List.of())); }
    public static Optional<JsonObject> power(ResourceLocation id) { return Optional.ofNullable(POWERS.get(id)); }
    public static Optional<SscPowerType> powerType(ResourceLocation id) { return Optional.ofNullable(POWER_TYPES.get(id)); }
    public static boolean hasPowerTypes() { return !POWER_TYPES.isEmpty(); }
    public static Optional<Perk> perk(ResourceLocation id) { return Optional.ofNullable(PERKS.get(id)); }

    /** The tree that holds a perk. */
    public static Optional<PerkTree> perkTreeFor(ResourceLocation perkId) {
        return PERK_TREES.values().stream().filter(tree -> tree.perks().contains(perkId)).findFirst();
    }

    /** The trees of a form group that apply to a form, in registration order. */
    public static Map<ResourceLocation, PerkTree> perkTreesForForm(ResourceLocation formGroupId, ResourceLocation formId) {
        Map<ResourceLocation, PerkTree> result = new LinkedHashMap<>();
        PERK_TREES.forEach((id, tree) -> {
            if (tree.formGroupId().equals(formGroupId) && (formId == null || tree.matchesForm(formId))) result.put(id, tree);
        });
        return result;
    }
}
