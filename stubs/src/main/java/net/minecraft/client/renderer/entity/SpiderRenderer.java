// Stand-in for the host: the vanilla spider renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Spider;

public class SpiderRenderer<T extends Spider> extends MobRenderer<T, SpiderModel<T>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/spider/spider.png");

    /**
     * Adds no glowing eyes layer, unlike the game's spider renderer.
     */
    public SpiderRenderer(EntityRendererProvider.Context context) { super(context, new SpiderModel<>(context.bakeLayer(ModelLayers.SPIDER)), 0.8F); }

    @Override public ResourceLocation getTextureLocation(T entity) { return TEXTURE; }
}
