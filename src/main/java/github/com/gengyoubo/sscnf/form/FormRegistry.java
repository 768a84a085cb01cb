/*
 * Loads each form in a bundled forms.json when the class initialises, keeps the forms in an
 * unmodifiable map in file order, and answers lookups by id. A variant form points at a master, so
 * lineage and subFormPowerAdds walk the master chain to collect a form's ancestry and inherited
 * powers. subFormPowerRemoves gives only the form's own removals.
 */
package github.com.gengyoubo.sscnf.form;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * The forms, read once from forms.json beside this mod's data.
 */
public final class FormRegistry {
    /** The form every player starts in; as an initial-form choice it means "keep the current form". */
    public static final ResourceLocation ORIGINAL_BEFORE_ENABLE = ResourceLocation.parse("shape-shifter-curse:original_before_enable");
    /**
     * Because this runs during class initialisation, a failure inside load stops FormRegistry from
     * initialising at all.
     */
    private static final Map<ResourceLocation, FormDefinition> FORMS = Collections.unmodifiableMap(load());

    private FormRegistry() {}

    public static Map<ResourceLocation, FormDefinition> forms() { return FORMS; }

    /**
     * A null id returns null without reaching the map.
     */
    public static FormDefinition get(ResourceLocation id) { return id == null ? null : FORMS.get(id); }

    /** The form a variant belongs to, or null for a form that is no variant. */
    public static ResourceLocation masterFormOf(ResourceLocation id) {
        FormDefinition form = get(id);
        return form == null ? null : form.master();
    }

    /** The form followed by its masters, nearest first. */
    public static List<ResourceLocation> lineage(ResourceLocation id) {
        List<ResourceLocation> result = new ArrayList<>();
        // The loop stops at a form with no master, at an unknown id (masterFormOf gives null) or
        // at a repeated id, so a cycle such as a to b to a yields [a, b]. The starting id is added
        // even when it is not a known form.
        for (ResourceLocation next = id; next != null && !result.contains(next); next = masterFormOf(next)) result.add(next);
        return result;
    }

    /** A variant has its master's powers and its own additions. */
    public static List<ResourceLocation> subFormPowerAdds(ResourceLocation id) {
        FormDefinition form = get(id);
        if (form == null || form.master() == null) return List.of();
        // Worked chain c to b to a: the result for c is b's registered powers, then a's registered
        // powers and b's additions from the recursive call on b, then c's own additions.
        // Duplicates are kept, and a form with no master gets an empty list.
        List<ResourceLocation> result = new ArrayList<>(SscJavaRegistries.powersForForm(form.master()));
        result.addAll(subFormPowerAdds(form.master()));
        result.addAll(form.powerAdds());
        return result;
    }

    /**
     * Only the form's own removals, not its masters'; an unknown id gives an empty list.
     */
    public static List<ResourceLocation> subFormPowerRemoves(ResourceLocation id) {
        FormDefinition form = get(id);
        return form == null ? List.of() : form.powerRemoves();
    }

    private static Map<ResourceLocation, FormDefinition> load() {
        Map<ResourceLocation, FormDefinition> result = new LinkedHashMap<>();
        // Read from the classpath as UTF-8; if the resource is absent, the null stream makes the
        // reader constructor throw NullPointerException, which the catch turns into an
        // IllegalStateException.
        try (Reader reader = new InputStreamReader(FormRegistry.class.getResourceAsStream("/data/shape_shifter_curse/forms.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                ResourceLocation id = ResourceLocation.parse(entry.getKey());
                JsonObject data = entry.getValue().getAsJsonObject();
                // group is required: without it get returns null and getAsString throws
                // NullPointerException. master is optional, and body_type defaults to NORMAL and
                // is upper-cased before valueOf, so "feral" matches FERAL.
                result.put(id, new FormDefinition(id, ResourceLocation.parse(data.get("group").getAsString()),
                        data.has("master") ? ResourceLocation.parse(data.get("master").getAsString()) : null,
                        FormBodyType.valueOf(data.has("body_type") ? data.get("body_type").getAsString().toUpperCase(Locale.ROOT) : "NORMAL"),
                        ids(data, "power_adds"), ids(data, "power_removes")));
            }
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("Could not read forms.json", e);
        }
        return result;
    }

    private static List<ResourceLocation> ids(JsonObject data, String key) {
        List<ResourceLocation> result = new ArrayList<>();
        // A missing key gives an empty list; List.copyOf makes the list stored in the record
        // unmodifiable.
        if (data.has(key)) data.getAsJsonArray(key).forEach(e -> result.add(ResourceLocation.parse(e.getAsString())));
        return List.copyOf(result);
    }
}
