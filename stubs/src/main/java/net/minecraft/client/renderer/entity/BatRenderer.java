// Stand-in for the host: the vanilla bat renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.BatModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ambient.Bat;

public class BatRenderer extends MobRenderer<Bat, BatModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/bat.png");

    public BatRenderer(EntityRendererProvider.Context context) { super(context, new BatModel(context.bakeLayer(ModelLayers.BAT)), 0.25F); }

    @Override public ResourceLocation getTextureLocation(Bat entity) { return TEXTURE; }
}
