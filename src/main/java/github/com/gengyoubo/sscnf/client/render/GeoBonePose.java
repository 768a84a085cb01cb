package github.com.gengyoubo.sscnf.client.render;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.form.FormManager;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/** Reads a form's GeckoLib bones and carries their pose over to vanilla model parts. */
public final class GeoBonePose {
    private GeoBonePose() {
    }

    /**
     * The model of the player's current form, or null when FormModels names none for it or GeckoLib
     * has not loaded it.
     */
    public static FormGeoModel activeModel(Player player) {
        JsonObject settings = FormModels.get(FormManager.current(player).id());
        if (!settings.has("model")) {
            return null;
        }
        ResourceLocation modelId = ResourceLocation.parse(settings.get("model").getAsString());
        BakedGeoModel model = GeckoLibCache.getBakedModels().get(modelId);
        if (model == null) {
            return null;
        }
        // Only forms with a neck chain name a head bone at its end.
        JsonObject config = settings.has("animation_system_config") ? settings.getAsJsonObject("animation_system_config") : new JsonObject();
        JsonObject neck = config.has("neck_config") ? config.getAsJsonObject("neck_config") : null;
        return new FormGeoModel(modelId, model, neck != null && neck.has("head") ? neck.get("head").getAsString() : null);
    }

    /**
     * Puts the part's pivot and rotation where the bone is, with every parent bone's pose applied.
     * GeckoLib bones stand Y-up from the feet with X mirrored; vanilla parts hang Y-down from 24
     * pixels above the feet, so X and Y flip and Y shifts by 24, and the rotations about the two
     * flipped axes change sign.
     */
    public static void applyTo(GeoBone bone, ModelPart part) {
        Deque<GeoBone> chain = new ArrayDeque<>();
        for (GeoBone current = bone; current != null; current = current.getParent()) {
            chain.push(current);
        }
        Matrix4f transform = new Matrix4f();
        for (GeoBone current : chain) {
            // As GeckoLib renders a bone: its offset (X negated), then rotation Z, Y, X about the pivot.
            transform.translate(-current.getPosX(), current.getPosY(), current.getPosZ())
                    .translate(current.getPivotX(), current.getPivotY(), current.getPivotZ())
                    .rotateZYX(current.getRotZ(), current.getRotY(), current.getRotX())
                    .translate(-current.getPivotX(), -current.getPivotY(), -current.getPivotZ());
        }
        Vector3f pivot = transform.transformPosition(new Vector3f(bone.getPivotX(), bone.getPivotY(), bone.getPivotZ()));
        Vector3f rotation = transform.getEulerAnglesZYX(new Vector3f());
        part.x = -pivot.x;
        part.y = 24.0F - pivot.y;
        part.z = pivot.z;
        part.xRot = -rotation.x;
        part.yRot = -rotation.y;
        part.zRot = rotation.z;
    }
}
