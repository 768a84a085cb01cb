/*
 * Draws the local player's main-hand item through the vanilla arm-with-item renderer while the
 * player is in a feral form and First-person Model is drawing the player model. render returns
 * early on any unmet condition. Otherwise it builds a head-relative pose on the stack, calls the
 * invoker accessor with a fixed equip progress, and pops the pose.
 */
package github.com.gengyoubo.sscnf.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.com.gengyoubo.sscnf.form.FormBodyType;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.mixin.accessor.ItemInHandRendererInvoker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** Render the held item in first person for feral players. */
public final class FeralFirstPersonItemLayer
        extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    /**
     * Sent as the equip progress on every call, so the item is drawn at one fixed value rather
     * than following an equip animation.
     */
    private static final float EQUIP_PROGRESS = 1.0F;

    public FeralFirstPersonItemLayer(
            RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void render(
            PoseStack stack,
            MultiBufferSource buffer,
            int light,
            AbstractClientPlayer player,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        /*
         * Only render during First-person Model's player pass, and not for a
         * full-bright inventory-screen preview.
         */
        Minecraft minecraft = Minecraft.getInstance();
        ItemStack held = player.getMainHandItem();
        // Any one of these skips the frame: an empty hand, a stack TaczAnimationCompat.isGun
        // accepts, a player who is not the local first-person camera, a non-feral form,
        // First-person Model outside its player pass, or an open screen with full-bright light,
        // which the code treats as the inventory preview.
        if (held.isEmpty()
                || TaczAnimationCompat.isGun(held)
                || !FirstPersonModelCompat.isLocalFirstPerson(player)
                || FormManager.current(player).bodyType() != FormBodyType.FERAL
                || !FirstPersonModelCompat.isRenderingPlayer()
                || (minecraft.screen != null && light == 0xF000F0)) {
            return;
        }

        // Every change below is pushed, so the parent's stack is back to its old state after
        // popPose.
        stack.pushPose();
        stack.translate(0.0D, -0.25D, -0.375D);
        // Yaw and then pitch make the pose follow the view. Because each mulPose acts in the
        // already rotated frame, the 240 degree roll and the translation after it are measured
        // from that view-aligned frame, and reordering them moves the item.
        stack.mulPose(Axis.YP.rotationDegrees(netHeadYaw));
        stack.mulPose(Axis.XP.rotationDegrees(headPitch));

        stack.mulPose(Axis.ZP.rotationDegrees(240.0F));
        stack.translate(-0.75D, 15.0D / 16.0D, 0.25D);

        // Blends last tick's pitch with the current pitch by the frame's partial tick, so the arm
        // does not step between ticks.
        float xRot = Mth.lerp(partialTicks, player.xRotO, player.getXRot());
        ItemInHandRendererInvoker renderer = (ItemInHandRendererInvoker) minecraft
                .getEntityRenderDispatcher()
                .getItemInHandRenderer();
        renderer.ssc$renderArmWithItem(
                player,
                partialTicks,
                xRot,
                InteractionHand.MAIN_HAND,
                player.getAttackAnim(partialTicks),
                held,
                EQUIP_PROGRESS,
                stack,
                buffer,
                light);
        stack.popPose();
    }
}
