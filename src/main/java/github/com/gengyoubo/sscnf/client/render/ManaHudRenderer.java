/*
 * Draws a mana bar on the HUD when ManaClientState reports a resource available, placed by
 * HudPosition from the configured anchor and offsets. The resource type string selects the style.
 * Fox and dp mana share textured full and empty bars. The web resource gets a textured bar with a
 * numeric label and a charge icon. Any other type gets filled rectangles with a centred label.
 */
package github.com.gengyoubo.sscnf.client.render;

import github.com.gengyoubo.sscnf.client.ManaClientState;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "shape_shifter_curse", value = Dist.CLIENT)
public final class ManaHudRenderer
{
    private static final String FAMILIAR_FOX_MANA = "shape-shifter-curse:familiar_fox_mana";
    private static final String DP_MANA = "shape-shifter-curse:dp_mana";
    private static final String WEB_RESOURCE = "shape-shifter-curse:web_resource";
    private static final String WEB_CHARGE_1 = "shape-shifter-curse:web_charge_1";
    private static final String WEB_CHARGE_2 = "shape-shifter-curse:web_charge_2";
    private static final ResourceLocation FOX_BAR_FULL = texture("textures/gui/familiar_fox_mana_bar_full.png");
    private static final ResourceLocation FOX_BAR_EMPTY = texture("textures/gui/familiar_fox_mana_bar_empty.png");
    private static final ResourceLocation WEB_BAR = texture("textures/gui/web_bar.png");
    private static final int BAR_WIDTH = 80;
    private static final int BAR_HEIGHT = 5;
    private static final int WEB_TEXT_NO_REGEN = 0xFF7F7F7F;

    private ManaHudRenderer()
    {
    }

    private static ResourceLocation texture(String path)
    {
        return ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", path);
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event)
    {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.options.hideGui || !ManaClientState.available())
        {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        int x = HudPosition.x(
                graphics.guiWidth(),
                SscClientConfig.MANA_POSITION.get(),
                SscClientConfig.MANA_OFFSET_X.get()
        );
        int y = HudPosition.y(
                graphics.guiHeight(),
                SscClientConfig.MANA_POSITION.get(),
                SscClientConfig.MANA_OFFSET_Y.get()
        );
        // The ratio is clamped to 0..1; with amount 30 and maximum 120 it is 0.25, and the
        // textured bars fill ceil(80 * 0.25) = 20 pixels from the left.
        float ratio = Math.max(0.0F, Math.min(1.0F, ManaClientState.amount() / ManaClientState.maximum()));
        int amount = (int) Math.ceil(BAR_WIDTH * ratio);

        switch (ManaClientState.type())
        {
            case FAMILIAR_FOX_MANA, DP_MANA -> renderFamiliarFoxBar(graphics, x, y, amount);
            case WEB_RESOURCE -> renderWebBar(graphics, minecraft, x, y, amount);
            default -> renderFallbackBar(graphics, minecraft, x, y, ratio);
        }
    }

    private static void renderFamiliarFoxBar(GuiGraphics graphics, int x, int y, int amount)
    {
        // The empty bar is drawn at full width first, so the full texture, cropped to amount
        // pixels, covers only the filled part.
        graphics.blit(FOX_BAR_EMPTY, x, y, 0.0F, 0.0F, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
        graphics.blit(FOX_BAR_FULL, x, y, 0.0F, 0.0F, amount, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
    }

    private static void renderWebBar(GuiGraphics graphics, Minecraft minecraft, int x, int y, int amount)
    {
        // The web sheet is 80 by 18 pixels: the empty bar is at v 0, the filled bar at v 5, and
        // the 8x8 charge icons start at v 10, one every 8 pixels of u.
        graphics.blit(WEB_BAR, x, y, 0.0F, 0.0F, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT * 2 + 8);
        graphics.blit(WEB_BAR, x, y, 0.0F, BAR_HEIGHT, amount, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT * 2 + 8);
        // Amount and maximum are truncated to integers; the label starts at x + 10, 8 pixels above
        // the bar, to the right of the charge icon drawn at x.
        Component text = Component.literal((int) ManaClientState.amount() + "/" + (int) ManaClientState.maximum());
        graphics.drawString(minecraft.font, text, x + BAR_HEIGHT * 2, y - 8, WEB_TEXT_NO_REGEN, false);

        // The higher tier of the two charge entries picks the icon, so tier 2 reads the icon at u
        // 16.
        int chargeTier = Math.max(
                ManaClientState.chargeTier(WEB_CHARGE_1),
                ManaClientState.chargeTier(WEB_CHARGE_2)
        );
        graphics.blit(WEB_BAR, x, y - 8, chargeTier * 8, BAR_HEIGHT * 2, BAR_HEIGHT + 3, BAR_HEIGHT + 3, BAR_WIDTH, BAR_HEIGHT * 2 + 8);
    }

    private static void renderFallbackBar(GuiGraphics graphics, Minecraft minecraft, int x, int y, float ratio)
    {
        int height = BAR_HEIGHT + 1;
        // This bar is one pixel taller than the textured ones, and this first fill leaves a
        // 1-pixel translucent border around it.
        graphics.fill(x - 1, y - 1, x + BAR_WIDTH + 1, y + height + 1, 0xCC12121A);
        graphics.fill(x, y, x + BAR_WIDTH, y + height, 0xFF312244);
        graphics.fill(x, y, x + Math.round(BAR_WIDTH * ratio), y + height, 0xFF79D9FF);
        String text = String.format(Locale.ROOT, "Mana %.0f / %.0f", ManaClientState.amount(), ManaClientState.maximum());
        // The label is centred over the 80-pixel bar by subtracting its text width, and it sits 10
        // pixels above the bar with a shadow.
        graphics.drawString(minecraft.font, text, x + (BAR_WIDTH - minecraft.font.width(text)) / 2, y - 10, 0xD7F7FF, true);
    }
}
