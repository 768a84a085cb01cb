package github.com.gengyoubo.sscnf.client.render;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

/** The Anubis wolf minion: a wolf's shape on its own model layer, with its own texture. */
public final class AnubisWolfMinionRenderer extends MobRenderer<Wolf, WolfModel<Wolf>> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "anubis_wolf_minion"), "main");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "shape-shifter-curse", "textures/entity/anubis_wolf_minion.png");

    public AnubisWolfMinionRenderer(EntityRendererProvider.Context context) {
        // Baking fails unless ModClient registered LAYER with createBodyLayer.
        super(context, new WolfModel<>(context.bakeLayer(LAYER)), 0.5F);
    }

    /** The vanilla wolf's mesh and 64 x 32 texture size. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(WolfModel.createMeshDefinition(CubeDeformation.NONE), 64, 32);
    }

    @Override
    public ResourceLocation getTextureLocation(Wolf entity) {
        return TEXTURE;
    }
}
