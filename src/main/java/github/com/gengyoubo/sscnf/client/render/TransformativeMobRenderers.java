/*
 * Holds four renderers, each a vanilla renderer subclass whose only change is a getTextureLocation
 * that returns one fixed texture, so models and animation stay vanilla. The shared texture helper
 * builds every path the same way, so another mob needs one more nested class and a PNG named
 * transformative_ plus its name.
 */
package github.com.gengyoubo.sscnf.client.render;

import net.minecraft.client.renderer.entity.AxolotlRenderer;
import net.minecraft.client.renderer.entity.BatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.OcelotRenderer;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderers of the transformative mobs: each keeps its vanilla mob's model and swaps in its own
 * texture, so a cursed mob can be told from an ordinary one.
 */
public final class TransformativeMobRenderers {
    private TransformativeMobRenderers() {
    }

    /**
     * For example texture("bat") gives shape-shifter-curse:textures/entity/transformative_bat.png;
     * the name must be valid in a resource path, or fromNamespaceAndPath throws while the class
     * loads.
     */
    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "textures/entity/transformative_" + name + ".png");
    }

    public static final class TransformativeBat extends BatRenderer {
        private static final ResourceLocation TEXTURE = texture("bat");

        public TransformativeBat(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public ResourceLocation getTextureLocation(net.minecraft.world.entity.ambient.Bat entity) {
            return TEXTURE;
        }
    }

    public static final class Axolotl extends AxolotlRenderer {
        // Every variant shares this texture; the vanilla renderer picks one per variant.
        private static final ResourceLocation TEXTURE = texture("axolotl");

        public Axolotl(EntityRendererProvider.Context context) {
            super(context);
        }

        /**
         * Inside this nested class the simple name Axolotl means the renderer, hiding the vanilla
         * entity type, so the parameter is written fully qualified; Ocelot and Spider do the same
         * for the same reason.
         */
        @Override
        public ResourceLocation getTextureLocation(net.minecraft.world.entity.animal.axolotl.Axolotl entity) {
            return TEXTURE;
        }
    }

    public static final class Ocelot extends OcelotRenderer {
        private static final ResourceLocation TEXTURE = texture("ocelot");

        public Ocelot(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public ResourceLocation getTextureLocation(net.minecraft.world.entity.animal.Ocelot entity) {
            return TEXTURE;
        }
    }

    /**
     * SpiderRenderer is generic over the entity it draws, bound here to the vanilla Spider, fully
     * qualified because the nested class's name hides it.
     */
    public static final class Spider extends SpiderRenderer<net.minecraft.world.entity.monster.Spider> {
        private static final ResourceLocation TEXTURE = texture("spider");

        public Spider(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public ResourceLocation getTextureLocation(net.minecraft.world.entity.monster.Spider entity) {
            return TEXTURE;
        }
    }
}
