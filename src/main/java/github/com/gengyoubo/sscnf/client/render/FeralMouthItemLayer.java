/*
 * Draws a feral-form player's held items on the body instead of in the hands: the main-hand item
 * in the mouth, the off-hand item on the back, and a shield that is blocking on the back in its
 * own pose. render sends each non-empty hand to one helper, and each helper wraps its transforms
 * in push and pop. The mouth path moves the shared head part through LongNeckHeadAlignment and
 * then restores it. Nothing is drawn while First-person Model is rendering the local first-person
 * player outside an inventory preview, which is the pass FeralFirstPersonItemLayer handles.
 */
package github.com.gengyoubo.sscnf.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.com.gengyoubo.sscnf.form.FormBodyType;
import github.com.gengyoubo.sscnf.form.FormManager;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.UseAnim;

/** Render held items out of a feral mouth instead of player hands. */
public final class FeralMouthItemLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
   /**
    * Item ids that are never drawn in the mouth. Only renderItemInMouth checks this set, so a
    * listed item held in the off hand still appears on the back.
    */
   private static final Set<ResourceLocation> MOUTH_BLACKLIST = Set.of(ResourceLocation.fromNamespaceAndPath("tacz", "modern_kinetic_gun"));

   public FeralMouthItemLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
      super(parent);
   }

   public void render(PoseStack stack, MultiBufferSource buffer, int light, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      if (FormManager.current(player).bodyType() != FormBodyType.FERAL) {
         return;
      } else {
         Minecraft minecraft = Minecraft.getInstance();
         // An open screen together with full-bright light is read as the inventory preview, so in
         // that preview items still show for the local first-person player.
         boolean inventoryPreview = minecraft.screen != null && light == 0xF000F0;
         if (!inventoryPreview && FirstPersonModelCompat.isLocalFirstPerson(player) && FirstPersonModelCompat.isRenderingPlayer()) {
            return;
         } else {
            ItemStack mainHand = player.getMainHandItem();
            ItemStack offHand = player.getOffhandItem();
            // Only a use animation of BLOCK counts as blocking, and the used hand decides which
            // shield goes on the back. For example, when the player blocks with an off-hand
            // shield, only the off hand goes to renderShieldOnBack and the main-hand item still
            // goes to the mouth.
            boolean blocking = player.isUsingItem() && player.getUseItem().getUseAnimation() == UseAnim.BLOCK;
            InteractionHand activeHand = player.getUsedItemHand();
            if (!mainHand.isEmpty()) {
               if (blocking && activeHand == InteractionHand.MAIN_HAND && mainHand.getItem() instanceof ShieldItem) {
                  // The last argument becomes renderItem's left-hand flag: true for the main hand
                  // here, false for the off hand below.
                  this.renderShieldOnBack(stack, buffer, light, player, mainHand, true);
               } else {
                  this.renderItemInMouth(stack, buffer, light, player, mainHand);
               }
            }

            if (!offHand.isEmpty()) {
               if (blocking && activeHand == InteractionHand.OFF_HAND && offHand.getItem() instanceof ShieldItem) {
                  this.renderShieldOnBack(stack, buffer, light, player, offHand, false);
               } else {
                  this.renderItemOnBack(stack, buffer, light, player, offHand);
               }
            }

         }
      }
   }

   private void renderItemInMouth(PoseStack stack, MultiBufferSource buffer, int light, AbstractClientPlayer player, ItemStack item) {
      // The item's registry key is looked up every frame, and an id in MOUTH_BLACKLIST is skipped
      // without drawing anything.
      if (MOUTH_BLACKLIST.contains(BuiltInRegistries.ITEM.getKey(item.getItem()))) {
         return;
      } else {
         ModelPart head = this.getParentModel().head;
         // The head part belongs to the shared parent model, so it is saved before
         // LongNeckHeadAlignment.apply changes it and restored in finally.
         LongNeckHeadAlignment.SavedHead savedHead = LongNeckHeadAlignment.SavedHead.of(head);
         LongNeckHeadAlignment.apply(player, head);

         stack.pushPose();
         try {
            // Rebuilds the head part's transform by hand: model units are divided by 16 to get
            // blocks, then rotation runs Z, Y, X. The mouth offsets that follow are therefore in
            // head-local space.
            stack.translate(head.x / 16.0F, head.y / 16.0F, head.z / 16.0F);
            stack.mulPose(Axis.ZP.rotation(head.zRot));
            stack.mulPose(Axis.YP.rotation(head.yRot));
            stack.mulPose(Axis.XP.rotation(head.xRot));
            // The mouth offset, 1.25 scale and the two quarter and half turns lay the item along
            // the muzzle before it is drawn with the GROUND display context.
            stack.translate(0.06F, 0.085F, -0.35D);
            stack.scale(1.25F, 1.25F, 1.25F);
            stack.mulPose(Axis.XP.rotationDegrees(90.0F));
            stack.mulPose(Axis.ZP.rotationDegrees(180.0F));
            stack.translate(0.0625D, -0.125D, 0.0625D);
            itemRenderer().renderItem(player, item, ItemDisplayContext.GROUND, false, stack, buffer, light);
         } finally {
            // Because this runs in finally, the stack stays balanced and the head is restored even
            // if item rendering throws.
            stack.popPose();
            savedHead.restore();
         }

      }
   }

   private void renderShieldOnBack(PoseStack stack, MultiBufferSource buffer, int light, AbstractClientPlayer player, ItemStack shield, boolean leftHand) {
      stack.pushPose();
      // Starting from the body part's transform makes the shield follow the body's position and
      // rotation.
      this.getParentModel().body.translateAndRotate(stack);
      stack.translate(-0.7F, 1.2F, 0.8F);
      stack.mulPose(Axis.XP.rotationDegrees(160.0F));
      stack.mulPose(Axis.YP.rotationDegrees(180.0F));
      stack.mulPose(Axis.ZP.rotationDegrees(-75.0F));
      stack.scale(1.2F, 1.2F, 1.2F);
      itemRenderer().renderItem(player, shield, ItemDisplayContext.FIXED, leftHand, stack, buffer, light);
      stack.popPose();
   }

   private void renderItemOnBack(PoseStack stack, MultiBufferSource buffer, int light, AbstractClientPlayer player, ItemStack item) {
      stack.pushPose();
      this.getParentModel().body.translateAndRotate(stack);
      stack.translate(0.0F, 0.5F, 0.25F);
      stack.scale(1.5F, 1.5F, 1.5F);
      itemRenderer().renderItem(player, item, ItemDisplayContext.GROUND, false, stack, buffer, light);
      stack.popPose();
   }

   /**
    * Fetched from the dispatcher on each call rather than stored in a field.
    */
   private static ItemInHandRenderer itemRenderer() {
      return Minecraft.getInstance().getEntityRenderDispatcher().getItemInHandRenderer();
   }
}
