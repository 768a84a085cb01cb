// Stand-in for the host: GeckoLib's models by resource path, as its resource reload bakes them; this source ships no geo files, so it stays empty unless filled.
package software.bernie.geckolib.cache;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;

public final class GeckoLibCache {
    private static final Map<ResourceLocation, BakedGeoModel> MODELS = new HashMap<>();

    public static Map<ResourceLocation, BakedGeoModel> getBakedModels() { return MODELS; }
}
