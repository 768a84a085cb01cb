/*
 * Sets up the mod's client-side presentation through the mod event bus. The altar menu gets its
 * screen, two blocks get render layers, the mod's entities and the form attuner block entity get
 * renderers, and every player skin renderer gets three extra item layers. The Anubis wolf minion's
 * model layer definition is also registered. The annotated handlers are found through the
 * class-level subscriber annotation and called by the bus. registerConfigScreen has no annotation,
 * so something must call it with the mod's container.
 */
package github.com.gengyoubo.sscnf.client;

import github.com.gengyoubo.sscnf.client.render.AnubisWolfMinionRenderer;
import github.com.gengyoubo.sscnf.client.render.FeralFirstPersonItemLayer;
import github.com.gengyoubo.sscnf.client.render.FeralMouthItemLayer;
import github.com.gengyoubo.sscnf.client.render.FormAttunerBeamRenderer;
import github.com.gengyoubo.sscnf.client.render.SpiderExtraHandItemLayer;
import github.com.gengyoubo.sscnf.client.render.TransformativeMobRenderers;
import github.com.gengyoubo.sscnf.client.screen.AltarScreen;
import github.com.gengyoubo.sscnf.client.screen.SscConfigScreen;
import github.com.gengyoubo.sscnf.registry.ModBlockEntities;
import github.com.gengyoubo.sscnf.registry.ModBlocks;
import github.com.gengyoubo.sscnf.registry.ModEntities;
import github.com.gengyoubo.sscnf.registry.ModMenuTypes;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Client-only event wiring: menu screens, block render layers, entity renderers,
 * player render layers, and the config screen extension point.
 */
@EventBusSubscriber(modid = "shape_shifter_curse", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModClient {

    /**
     * Registering this factory on the container lets the mod's config button open SscConfigScreen,
     * with the screen it came from as parent.
     */
    public static void registerConfigScreen(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (mod, parent) -> new SscConfigScreen(parent));
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Binds the altar menu type to AltarScreen, so when the client opens that menu it shows
        // this screen.
        event.register(ModMenuTypes.ALTAR.get(),
                (menu, inventory, title) -> new AltarScreen(menu, inventory, title));
    }

    // ---- Block render layers ----

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent e) {
        // enqueueWork moves the render layer changes onto the main thread, since setup events can
        // run in parallel with other mods' setup.
        e.enqueueWork(() -> {
            // With cutout, fully transparent pixels are dropped without blending, while the
            // attuner's translucent layer blends partial alpha.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TEMP_WEB_BRIDGE.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FORM_ATTUNER.get(), RenderType.translucent());
        });
    }

    // ---- Entity renderers ----

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each renderer is built from a factory taking the renderer context, so the constructor
        // references are only called once rendering is being set up.
        event.registerEntityRenderer(ModEntities.ANUBIS_WOLF_MINION.get(), AnubisWolfMinionRenderer::new);

        event.registerEntityRenderer(ModEntities.TRANSFORMATIVE_BAT.get(),
                TransformativeMobRenderers.TransformativeBat::new);
        event.registerEntityRenderer(ModEntities.TRANSFORMATIVE_AXOLOTL.get(),
                TransformativeMobRenderers.Axolotl::new);
        event.registerEntityRenderer(ModEntities.TRANSFORMATIVE_OCELOT.get(),
                TransformativeMobRenderers.Ocelot::new);
        event.registerEntityRenderer(ModEntities.TRANSFORMATIVE_SPIDER.get(),
                TransformativeMobRenderers.Spider::new);
        // The transformative wolf reuses the vanilla wolf renderer, so it is drawn as a plain
        // wolf.
        event.registerEntityRenderer(ModEntities.TRANSFORMATIVE_WOLF.get(), WolfRenderer::new);

        event.registerBlockEntityRenderer(ModBlockEntities.FORM_ATTUNER.get(), FormAttunerBeamRenderer::new);
    }

    // ---- Player render layers ----

    @SubscribeEvent
    public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
        // Player renderers exist once per skin model (such as wide and slim arms), so the layers
        // are added to each one to cover every player.
        for (PlayerSkin.Model skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            // A skin without a renderer is skipped instead of failing.
            if (renderer != null) {
                renderer.addLayer(new FeralFirstPersonItemLayer(renderer));
                renderer.addLayer(new FeralMouthItemLayer(renderer));
                renderer.addLayer(new SpiderExtraHandItemLayer(renderer));
            }
        }
    }

    // ---- Layer definitions ----

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // AnubisWolfMinionRenderer bakes its model from LAYER, and createBodyLayer supplies the
        // definition it needs.
        event.registerLayerDefinition(AnubisWolfMinionRenderer.LAYER,
                AnubisWolfMinionRenderer::createBodyLayer);
    }
}
