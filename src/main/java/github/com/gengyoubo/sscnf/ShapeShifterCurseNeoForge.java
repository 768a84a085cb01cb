/*
 * Sets up the mod when the loader constructs it: the deferred registers for attachments, blocks,
 * block entities, menus, items, accessories, effects, recipe serializers and entity types are
 * bound to the mod event bus, and the common and client configs are registered. Network payloads
 * are registered through a mod-bus listener. Game-bus listeners hand each server player who logs
 * in to InitialFormService and add the dynamic brewing recipe. Built-in content is registered
 * during common setup, after which the power and form totals are logged.
 */
package github.com.gengyoubo.sscnf;

import com.mojang.logging.LogUtils;

import github.com.gengyoubo.sscnf.client.ModClient;
import github.com.gengyoubo.sscnf.content.BuiltinContent;
import github.com.gengyoubo.sscnf.data.PlayerAttachments;
import github.com.gengyoubo.sscnf.form.FormRegistry;
import github.com.gengyoubo.sscnf.network.ModNetwork;
import github.com.gengyoubo.sscnf.other.brew.DynamicBrewingRecipes;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;
import github.com.gengyoubo.sscnf.other.config.SscCommonConfig;
import github.com.gengyoubo.sscnf.other.initial.InitialFormService;
import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.recipe.ModRecipes;
import github.com.gengyoubo.sscnf.registry.ModBlockEntities;
import github.com.gengyoubo.sscnf.registry.ModBlocks;
import github.com.gengyoubo.sscnf.registry.ModEffects;
import github.com.gengyoubo.sscnf.registry.ModEntities;
import github.com.gengyoubo.sscnf.registry.ModItems;
import github.com.gengyoubo.sscnf.registry.ModMenuTypes;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;

/**
 * AltarRecipes and FormKeyMappings name this same id in their EventBusSubscriber annotations, so
 * their listeners attach to this mod.
 */
@Mod("shape_shifter_curse")
public final class ShapeShifterCurseNeoForge {
    /**
     * Shared with other classes; AltarRecipes logs invalid recipe files through it.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    public ShapeShifterCurseNeoForge(IEventBus modEventBus, ModContainer container) {
        // Each register call must happen here in the constructor, before the mod bus posts its
        // registry events.
        PlayerAttachments.ATTACHMENT_TYPES.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModItems.ACCESSORIES.register(modEventBus);
        ModEffects.EFFECTS.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        container.registerConfig(ModConfig.Type.COMMON, SscCommonConfig.SPEC);
        container.registerConfig(ModConfig.Type.CLIENT, SscClientConfig.SPEC);
        // ModClient is only loaded on a client, where the mod list opens the config screen.
        if (FMLEnvironment.dist == Dist.CLIENT) ModClient.registerConfigScreen(container);
        modEventBus.addListener(ModNetwork::register);
        InitialFormService.initialize();
        NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, event -> {
            // The login event carries a Player, so the pattern match passes only server-side
            // player instances to applyOnce.
            if (event.getEntity() instanceof ServerPlayer player) InitialFormService.applyOnce(player);
        });
        // Added on the game bus, where the brewing registration event is posted, rather than on
        // the mod bus.
        NeoForge.EVENT_BUS.addListener(RegisterBrewingRecipesEvent.class, event -> event.getBuilder().addRecipe(DynamicBrewingRecipes.DELEGATE));
        // enqueueWork runs the task on the main thread once the parallel setup work is done, not
        // on a setup worker thread.
        modEventBus.addListener(FMLCommonSetupEvent.class, event -> event.enqueueWork(() -> {
            BuiltinContent.register();
            // Both counts are read after BuiltinContent.register, so they include what it adds.
            LOGGER.info("Registered {} built-in powers for {} forms", FormPowerRegistry.all().size(), FormRegistry.forms().size());
        }));
    }
}
