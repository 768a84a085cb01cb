package github.com.gengyoubo.sscnf.client.color;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.com.gengyoubo.sscnf.form.FormRegistry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.FMLPaths;

/**
 * This client's form colour data: the forms whose colours it has unlocked and the colour chosen
 * for each form. It lives in its own file beside the config files, read on first use and written
 * by writeToConfig.
 */
public final class FormColorData {
    private static final String FILE = "shape_shifter_curse-form_colors.json";
    private static FormColorData client;
    /** Edited in place by callers; writeToConfig persists it. */
    public final Set<ResourceLocation> unlockedForms = new LinkedHashSet<>();
    /** A form's chosen colour as 0xRRGGBB; stored in the file as "#RRGGBB". */
    public final Map<ResourceLocation, Integer> colors = new LinkedHashMap<>();

    private FormColorData() {}

    public static FormColorData client() {
        if (client == null) client = read();
        return client;
    }

    public void unlockAll() {
        unlockedForms.addAll(FormRegistry.forms().keySet());
    }

    public void writeToConfig() {
        JsonArray forms = new JsonArray();
        unlockedForms.forEach(id -> forms.add(id.toString()));
        JsonObject root = new JsonObject();
        root.add("unlocked_forms", forms);
        JsonObject colorsJson = new JsonObject();
        colors.forEach((id, color) -> colorsJson.addProperty(id.toString(), String.format("#%06X", color)));
        root.add("colors", colorsJson);
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), root.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A fresh copy of what the file holds, as the next start reads it. */
    static FormColorData read() {
        FormColorData data = new FormColorData();
        if (!Files.exists(file())) return data;
        try {
            JsonObject root = JsonParser.parseString(Files.readString(file())).getAsJsonObject();
            // Ids that no longer parse are skipped rather than failing the whole file.
            root.getAsJsonArray("unlocked_forms").forEach(element -> {
                ResourceLocation id = ResourceLocation.tryParse(element.getAsString());
                if (id != null) data.unlockedForms.add(id);
            });
            root.getAsJsonObject("colors").entrySet().forEach(entry -> {
                ResourceLocation id = ResourceLocation.tryParse(entry.getKey());
                if (id != null) data.colors.put(id, Integer.parseInt(entry.getValue().getAsString().substring(1), 16));
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve(FILE);
    }
}
