// Stand-in for the host: builds the client's renderers from the mods' layer definitions and renderer registrations, as the client does at its start.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

final class ClientRendering {
    private ClientRendering() {}

    static void start(IEventBus modBus) {
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>(LayerDefinitions.createRoots());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        // The first resource reload builds the renderers from what was registered.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(layers));
        Map<PlayerSkin.Model, EntityRenderer<? extends Player>> players = EntityRenderers.createPlayerRenderers(context);
        Minecraft.getInstance().getEntityRenderDispatcher().setRenderers(EntityRenderers.createEntityRenderers(context), players);
        Minecraft.getInstance().getBlockEntityRenderDispatcher().setRenderers(BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context()));
        modBus.post(new EntityRenderersEvent.AddLayers(players));
    }
}
