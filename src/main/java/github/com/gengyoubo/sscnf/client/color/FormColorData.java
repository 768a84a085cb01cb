package github.com.gengyoubo.sscnf.client.color;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.com.gengyoubo.sscnf.form.FormRegistry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.FMLPaths;

/**
 * This client's form colour data: the forms whose colours it has unlocked. It lives in its own
 * file beside the config files, read on first use and written by writeToConfig.
 */
public final class FormColorData {
    private static final String FILE = "shape_shifter_curse-form_colors.json";
    private static FormColorData client;
    /** Edited in place by callers; writeToConfig persists it. */
    public final Set<ResourceLocation> unlockedForms = new LinkedHashSet<>();

    private FormColorData() {}

    public static FormColorData client() {
        if (client == null) {
            client = new FormColorData();
            client.read();
        }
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
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), root.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void read() {
        if (!Files.exists(file())) return;
        try {
            JsonObject root = JsonParser.parseString(Files.readString(file())).getAsJsonObject();
            // Ids that no longer parse are skipped rather than failing the whole file.
            root.getAsJsonArray("unlocked_forms").forEach(element -> {
                ResourceLocation id = ResourceLocation.tryParse(element.getAsString());
                if (id != null) unlockedForms.add(id);
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve(FILE);
    }
}
