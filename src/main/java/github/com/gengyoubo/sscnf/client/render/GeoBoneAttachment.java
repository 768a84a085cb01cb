/*
 * Makes one GeckoLib bone follow another by combining the driver's and target's local transforms
 * and turning the result into a BedrockAnimationPlayer.BoneSample of degrees and offsets. follow
 * also writes the combined scale directly onto the target bone.
 */
package github.com.gengyoubo.sscnf.client.render;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import software.bernie.geckolib.cache.object.GeoBone;

final class GeoBoneAttachment {
   private GeoBoneAttachment() {
   }

   /**
    * Position X is negated while Y and Z are not, and rotation and scale are applied about the
    * pivot by translating to it and back.
    */
   private static Matrix4f matrix(GeoBone bone) {
      return new Matrix4f()
         .translation(-bone.getPosX(), bone.getPosY(), bone.getPosZ())
         .translate(bone.getPivotX(), bone.getPivotY(), bone.getPivotZ())
         .rotateZYX(bone.getRotZ(), bone.getRotY(), bone.getRotX())
         .scale(bone.getScaleX(), bone.getScaleY(), bone.getScaleZ())
         .translate(-bone.getPivotX(), -bone.getPivotY(), -bone.getPivotZ());
   }

   static BedrockAnimationPlayer.BoneSample follow(GeoBone driver, GeoBone target) {
      Matrix4f transform = matrix(driver).mul(matrix(target));
      Vector3f pivot = new Vector3f(
         target.getPivotX(), target.getPivotY(), target.getPivotZ()
      );
      Vector3f offset = transform.transformPosition(new Vector3f(pivot)).sub(pivot);
      Vector3f scale = transform.getScale(new Vector3f());
      // Scale is divided out of the 3x3 matrix before the Euler angles are read, so scaling does
      // not distort the rotation. inverse falls back to 1 for scales near zero.
      Vector3f rotation = transform.get3x3(new Matrix3f()).scale(inverse(scale.x), inverse(scale.y), inverse(scale.z)).getEulerAnglesZYX(new Vector3f());
      target.setScaleX(scale.x);
      target.setScaleY(scale.y);
      target.setScaleZ(scale.z);
      float toDegrees = 57.295776F;
      // Converts radians to degrees and flips the signs of the Y and Z rotations and the Z offset
      // for the sample.
      return new BedrockAnimationPlayer.BoneSample(
         rotation.x * toDegrees,
         -rotation.y * toDegrees,
         -rotation.z * toDegrees,
         offset.x,
         offset.y,
         -offset.z
      );
   }

   private static float inverse(float scale) {
      return scale > 1.0E-6F ? 1.0F / scale : 1.0F;
   }
}
