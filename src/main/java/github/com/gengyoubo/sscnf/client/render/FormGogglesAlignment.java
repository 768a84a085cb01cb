/*
 * Moves the head and hat parts down and forward along the head's own rotated axes: 1 down and 0.5
 * forward while sneaking, and 2 down and 2 forward otherwise. The shift is added to the parts'
 * current positions, so it must run once per pose, after the angles are set.
 */
package github.com.gengyoubo.sscnf.client.render;

import github.com.gengyoubo.sscnf.power.MovementPowerService;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.player.Player;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class FormGogglesAlignment {
   private FormGogglesAlignment() {
   }

   public static void apply(HumanoidModel<?> model, Player player) {
      boolean sneaking = MovementPowerService.isSneakingOrForced(player);
      float down = sneaking ? 1.0F : 2.0F;
      float forward = sneaking ? -0.5F : -2.0F;
      move(model.head, down, forward);
      move(model.hat, down, forward);
   }

   private static void move(ModelPart part, float down, float forward) {
      Vector3f offset = new Vector3f(0.0F, down, forward);
      // The offset is rotated by the part's Z, Y, X angles, so a head that is tilted or turned
      // moves along its own facing.
      new Quaternionf().rotationZYX(part.zRot, part.yRot, part.xRot).transform(offset);
      part.x += offset.x;
      part.y += offset.y;
      part.z += offset.z;
   }
}
