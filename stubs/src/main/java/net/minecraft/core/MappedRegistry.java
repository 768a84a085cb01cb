// Stand-in for the host: the registry implementation; a default value makes it a defaulted one.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final ResourceLocation defaultId;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public void register(ResourceLocation id, T value) {
        // Only a duplicate id is refused here, where the game also throws for a value registered a
        // second time and for any registration once the registry is frozen.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration: " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        // As the game's item registry does, a registered block item becomes its block's item.
        if (value instanceof net.minecraft.world.item.BlockItem blockItem) blockItem.registerBlocks(net.minecraft.world.item.Item.BY_BLOCK, blockItem);
    }

    @Override public ResourceKey<? extends Registry<T>> key() { return key; }
    @Override public ResourceLocation getKey(T value) { ResourceLocation id = byValue.get(value); return id == null ? defaultId : id; }
    @Override public T get(ResourceLocation id) { T value = id == null ? null : byId.get(id); return value == null && defaultId != null ? byId.get(defaultId) : value; }
    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @Override public Set<ResourceLocation> keySet() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }

    @Override
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Set<Map.Entry<ResourceKey<T>, T>> result = new LinkedHashSet<>();
        byId.forEach((id, value) -> result.add(Map.entry(ResourceKey.create(key, id), value)));
        return result;
    }

    @Override
    public Holder<T> wrapAsHolder(T value) {
        ResourceLocation id = byValue.get(value);
        return id == null ? Holder.direct(value) : new Holder.Reference<>(ResourceKey.create(key, id), value);
    }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        T value = byId.get(id);
        // Each call builds a new reference, where the game hands back the one reference it keeps
        // for the entry.
        return value == null ? Optional.empty() : Optional.of(new Holder.Reference<>(ResourceKey.create(key, id), value));
    }
}
