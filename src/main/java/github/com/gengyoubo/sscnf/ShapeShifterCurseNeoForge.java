package github.com.gengyoubo.sscnf;

import com.mojang.logging.LogUtils;

import github.com.gengyoubo.sscnf.content.BuiltinContent;
import github.com.gengyoubo.sscnf.data.PlayerAttachments;
import github.com.gengyoubo.sscnf.network.ModNetwork;
import github.com.gengyoubo.sscnf.registry.ModBlocks;
import github.com.gengyoubo.sscnf.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod("shape_shifter_curse")
public final class ShapeShifterCurseNeoForge {
    public static final Logger LOGGER = LogUtils.getLogger();

    public ShapeShifterCurseNeoForge(IEventBus modEventBus, ModContainer container) {
        PlayerAttachments.ATTACHMENT_TYPES.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        modEventBus.addListener(ModNetwork::register);
        modEventBus.addListener(FMLCommonSetupEvent.class, event -> event.enqueueWork(() -> {
            BuiltinContent.register();
            LOGGER.info("Registered the built-in content");
        }));
    }
}
