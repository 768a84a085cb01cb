/*
 * Draws the instinct bar on the HUD after the GUI is rendered, unless there is no player, the GUI
 * is hidden or InstinctClientState reports the bar invisible. HudPosition places it from the
 * configured anchor and offsets. The rate picks a texture row, the clamped value sets the filled
 * width, and a lock overlay goes on top when the state is locked.
 */
package github.com.gengyoubo.sscnf.client.render;

import github.com.gengyoubo.sscnf.client.InstinctClientState;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "shape_shifter_curse", value = Dist.CLIENT)
public final class InstinctHudRenderer
{
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "shape-shifter-curse",
            "textures/gui/instinct_bar.png"
    );
    private static final int WIDTH = 80;
    private static final int HEIGHT = 5;
    private static final int SHEET_WIDTH = 160;
    private static final int SHEET_HEIGHT = 40;
    private static final int LOCK_ROW = 35;
    private static final float EXTRA_1 = 0.005F;
    private static final float EXTRA_2 = 0.01F;
    private static final float EXTRA_3 = 0.1F;

    private InstinctHudRenderer()
    {
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event)
    {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.options.hideGui || !InstinctClientState.visible())
        {
            return;
        }
        GuiGraphics graphics = event.getGuiGraphics();
        int x = HudPosition.x(
                graphics.guiWidth(),
                SscClientConfig.INSTINCT_POSITION.get(),
                SscClientConfig.INSTINCT_OFFSET_X.get()
        );
        int y = HudPosition.y(
                graphics.guiHeight(),
                SscClientConfig.INSTINCT_POSITION.get(),
                SscClientConfig.INSTINCT_OFFSET_Y.get()
        );

        int row = rowFor(InstinctClientState.rate());
        // A value of 50 gives progress 0.5 and ceil(80 * 0.5) = 40 filled pixels; because of the
        // ceiling, any positive value shows at least one pixel.
        float progress = Math.max(0.0F, Math.min(100.0F, InstinctClientState.value())) / 100.0F;
        int foreground = (int) Math.ceil(WIDTH * progress);
        // The empty part is taken from u 0 onward, and the filled part from the right end of the
        // 160-wide sheet placed at the bar's right edge, so the bar fills from right to left.
        graphics.blit(TEXTURE, x, y, 0.0F, row, WIDTH - foreground, HEIGHT, SHEET_WIDTH, SHEET_HEIGHT);
        graphics.blit(TEXTURE, x + WIDTH - foreground, y, SHEET_WIDTH - foreground, row, foreground, HEIGHT, SHEET_WIDTH, SHEET_HEIGHT);
        if (InstinctClientState.locked())
        {
            graphics.blit(TEXTURE, x, y, 0.0F, LOCK_ROW, WIDTH, HEIGHT, SHEET_WIDTH, SHEET_HEIGHT);
        }
    }

    // Picks the texture row from how far the rate exceeds the base rate.
    private static int rowFor(float rate)
    {
        // With a rate of 0.05 the delta is about 0.022, which is above EXTRA_2 but not EXTRA_3, so
        // row 25 is chosen.
        float base = 0.027777778F;
        float delta = rate - base;
        if (delta > EXTRA_3)
        {
            return 30;
        }
        if (delta > EXTRA_2)
        {
            return 25;
        }
        if (delta > EXTRA_1)
        {
            return 20;
        }
        if (delta > 0.0F)
        {
            return 15;
        }
        // Rows step by HEIGHT; a rate at or below the base that is not negative uses row 5, and
        // only a negative rate uses row 0.
        return rate < 0.0F ? 0 : 5;
    }
}
