/*
 * Keeps a skill selection over six slots, changed by key presses or the mouse wheel, and draws the
 * previous, selected and next skill icons on the HUD. The input handlers and the renderer share
 * selected. held is recomputed each client tick and is read through virtualPressed.
 */
package github.com.gengyoubo.sscnf.client.render;

import github.com.gengyoubo.sscnf.client.FormKeyMappings;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "shape_shifter_curse", value = Dist.CLIENT)
public final class MagicHudRenderer
{
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "shape-shifter-curse",
            "textures/perk/textures.png"
    );
    private static final int SLOTS = 6;
    private static int selected;
    /**
     * Slot that is virtually pressed through the selected-skill key, or -1 when none is.
     */
    private static int held = -1;

    private MagicHudRenderer()
    {
    }

    private static void change(int delta)
    {
        // floorMod wraps both ways: stepping back from 0 gives 5, and stepping forward from 5
        // gives 0.
        selected = Math.floorMod(selected + delta, SLOTS);
    }

    public static boolean virtualPressed(int slot)
    {
        return held == slot;
    }

    @SubscribeEvent
    public static void tick(ClientTickEvent.Post event)
    {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.getConnection() == null)
        {
            held = -1;
            return;
        }
        if (minecraft.screen == null)
        {
            // Buffered clicks are drained only while no screen is open, and each click moves the
            // selection by one slot.
            while (FormKeyMappings.PREVIOUS_SKILL.consumeClick())
            {
                change(-1);
            }
            while (FormKeyMappings.NEXT_SKILL.consumeClick())
            {
                change(1);
            }
        }
        held = minecraft.screen == null && FormKeyMappings.SELECTED_SKILL.isDown() ? selected : -1;
    }

    @SubscribeEvent
    public static void scroll(InputEvent.MouseScrollingEvent event)
    {
        Minecraft minecraft = Minecraft.getInstance();
        double delta = event.getScrollDeltaY();
        if (minecraft.player != null
                && minecraft.screen == null
                && FormKeyMappings.SCROLL_SKILL.isDown()
                && delta != 0.0)
        {
            // Scrolling up selects the previous slot; the event is cancelled once the selection
            // has used it.
            change(delta > 0.0 ? -1 : 1);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event)
    {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.options.hideGui)
        {
            return;
        }
        GuiGraphics graphics = event.getGuiGraphics();
        int anchor = SscClientConfig.MAGIC_POSITION.get();
        int x = HudPosition.x(graphics.guiWidth(), anchor, SscClientConfig.MAGIC_OFFSET_X.get());
        int y = HudPosition.y(graphics.guiHeight(), anchor, SscClientConfig.MAGIC_OFFSET_Y.get());
        // With selected 0 the layout is {5, 0, 1}; floorMod is needed on the left because selected
        // - 1 can be -1, while selected + 1 is never negative.
        int[] layout = {
                Math.floorMod(selected - 1, SLOTS),
                selected,
                (selected + 1) % SLOTS
        };
        for (int index = 0; index < layout.length; index++)
        {
            boolean active = index == 1;
            int size = active ? 24 : 16;
            // The 24-pixel centre icon sits at x + 18, and the 16-pixel side icons sit at x and x
            // + 44, 4 pixels lower so they are centred vertically on it.
            int drawX = x + (index == 0 ? 0 : active ? 18 : 44);
            int drawY = y + (active ? 0 : 4);
            int icon = layout[index];
            // Active icons use sheet column icon + 1 and inactive ones icon + 7, with 16 pixels
            // per column; the scale enlarges the 16-pixel source to 24 pixels for the centre icon.
            int column = icon + (active ? 1 : 7);
            graphics.pose().pushPose();
            graphics.pose().translate(drawX, drawY, 0.0F);
            graphics.pose().scale(size / 16.0F, size / 16.0F, 1.0F);
            graphics.blit(TEXTURE, 0, 0, column * 16, 0.0F, 16, 16, 512, 512);
            graphics.pose().popPose();
        }
    }
}
