package github.com.gengyoubo.sscnf.client.render;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/**
 * A form's GeckoLib model as FormModels names it. neckHeadBoneName is the head bone of the form's
 * neck_config, null for forms without a long neck.
 */
public record FormGeoModel(ResourceLocation modelId, BakedGeoModel model, String neckHeadBoneName) {
    public Optional<GeoBone> neckHeadBone() {
        return neckHeadBoneName == null ? Optional.empty() : model.getBone(neckHeadBoneName);
    }
}
