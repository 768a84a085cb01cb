package github.com.gengyoubo.sscnf.client;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * Keys of the magic skill selector that MagicHudRenderer reads.
 */
@EventBusSubscriber(modid = "shape_shifter_curse", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FormKeyMappings {
    private static final String CATEGORY = "key.categories.shape-shifter-curse";
    // GLFW key codes: [ and ] step through the slots, R uses the selected one, and left Alt turns
    // the mouse wheel into a slot selector while held.
    public static final KeyMapping PREVIOUS_SKILL = new KeyMapping("key.shape-shifter-curse.previous_skill", 91, CATEGORY);
    public static final KeyMapping NEXT_SKILL = new KeyMapping("key.shape-shifter-curse.next_skill", 93, CATEGORY);
    public static final KeyMapping SELECTED_SKILL = new KeyMapping("key.shape-shifter-curse.selected_skill", 82, CATEGORY);
    public static final KeyMapping SCROLL_SKILL = new KeyMapping("key.shape-shifter-curse.scroll_skill", 342, CATEGORY);

    private FormKeyMappings() {}

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(PREVIOUS_SKILL);
        event.register(NEXT_SKILL);
        event.register(SELECTED_SKILL);
        event.register(SCROLL_SKILL);
    }
}
