/*
 * Applies a player's neck-head bone from the active form model to a vanilla head part through
 * GeoBonePose. SavedHead snapshots a ModelPart's position and rotation so that restore can write
 * those values back later.
 */
package github.com.gengyoubo.sscnf.client.render;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.player.Player;

import software.bernie.geckolib.cache.object.GeoBone;

public final class LongNeckHeadAlignment
{
    private LongNeckHeadAlignment()
    {
    }

    public static boolean apply(Player player, ModelPart headFallback)
    {
        // Returns false without touching the head when no form model is active, the model has no
        // neck-head bone, or no fallback part was given; true means the pose was applied.
        FormGeoModel model = GeoBonePose.activeModel(player);
        GeoBone neckHead = model == null ? null : model.neckHeadBone().orElse(null);
        if (neckHead == null || headFallback == null)
        {
            return false;
        }
        GeoBonePose.applyTo(neckHead, headFallback);
        return true;
    }

    public record SavedHead(ModelPart part, float x, float y, float z, float xRot, float yRot, float zRot)
    {
        public static SavedHead of(ModelPart part)
        {
            return new SavedHead(part, part.x, part.y, part.z, part.xRot, part.yRot, part.zRot);
        }

        public void restore()
        {
            part.x = x;
            part.y = y;
            part.z = z;
            part.xRot = xRot;
            part.yRot = yRot;
            part.zRot = zRot;
        }
    }
}
