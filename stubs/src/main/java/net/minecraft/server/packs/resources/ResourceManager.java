// Stand-in for the host: the data of the enabled packs.
package net.minecraft.server.packs.resources;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /** Every file under data/<namespace>/<path>/, keyed by <namespace>:<path>/<rest>; later packs win. */
    Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter);

    /** One file by its full id, found through the listing of its folder. */
    default java.util.Optional<Resource> getResource(ResourceLocation id) {
        int slash = id.getPath().lastIndexOf('/');
        return java.util.Optional.ofNullable(slash < 0 ? null : listResources(id.getPath().substring(0, slash), id::equals).get(id));
    }
}
