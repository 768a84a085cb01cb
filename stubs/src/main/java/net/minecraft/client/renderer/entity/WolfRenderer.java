// Stand-in for the host: the vanilla wolf renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfRenderer extends MobRenderer<Wolf, WolfModel<Wolf>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/wolf/wolf.png");

    public WolfRenderer(EntityRendererProvider.Context context) { super(context, new WolfModel<>(context.bakeLayer(ModelLayers.WOLF)), 0.5F); }

    /**
     * One texture for every wolf, where the game picks it by variant, tameness and anger.
     */
    @Override public ResourceLocation getTextureLocation(Wolf entity) { return TEXTURE; }
}
