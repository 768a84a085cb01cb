// Stand-in for the host: one loaded mod, its bus, configs and extension points.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    private final ArtifactVersion version;
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    public ModContainer(String modId, String version, IEventBus eventBus) {
        this.modId = modId;
        this.version = new DefaultArtifactVersion(version);
        this.eventBus = eventBus;
    }

    public String getModId() { return modId; }
    public IEventBus getEventBus() { return eventBus; }
    /**
     * Builds a new info on each call that holds only the id and version; NeoForge returns the
     * container's IModInfo with the whole mod metadata.
     */
    public ModInfo getModInfo() { return new ModInfo(modId, version); }
    public List<ModConfig> getConfigs() { return configs; }

    public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.add(new ModConfig(type, spec, this)); }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensionPoints.put(point, extension); }
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensionPoints.put(point, () -> extension); }

    @SuppressWarnings("unchecked")
    public <T> java.util.Optional<T> getCustomExtension(Class<T> point) {
        Supplier<?> supplier = extensionPoints.get(point);
        return supplier == null ? java.util.Optional.empty() : java.util.Optional.of((T) supplier.get());
    }

    /** The mod's id and version, as its metadata file gives them. */
    public record ModInfo(String getModId, ArtifactVersion getVersion) {}
}
