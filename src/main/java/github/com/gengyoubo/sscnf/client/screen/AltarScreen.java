/*
 * Draws the altar container's GUI: a fixed background, a progress bar scaled by the menu's
 * progress over its total, and a fuel bar scaled against a fixed cap, then picks one tooltip per
 * frame. Hovering the fuel bar shows fuel converted to moondust units. Empty catalyst and fuel
 * slots get hint tooltips only while the cursor carries nothing. In every other case the standard
 * slot tooltip is drawn.
 */
package github.com.gengyoubo.sscnf.client.screen;

import github.com.gengyoubo.sscnf.block.AltarBlockEntity;
import github.com.gengyoubo.sscnf.other.menu.AltarMenu;

import java.math.BigDecimal;
import java.math.RoundingMode;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class AltarScreen extends AbstractContainerScreen<AltarMenu> {
    private static final ResourceLocation BG = ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "textures/gui/altar_craft_ui.png");
    private static final int WIDTH = 174, HEIGHT = 166, TEXTURE_SIZE = 256, BAR_X = 84, PROCESS_BAR_Y = 39, FUEL_BAR_Y = 49;
    /**
     * MAX_FUEL is the fuel that fills the bar; any larger amount is clamped to full width.
     */
    private static final int BAR_W = 43, PROCESS_BAR_H = 9, FUEL_BAR_H = 3, SPRITE_U = 174, MAX_FUEL = 102_400;
    /**
     * Fuel units per moondust, used only to turn raw fuel into tooltip numbers.
     */
    private static final long FUEL_PER_MOONDUST = 800L;

    public AltarScreen(AltarMenu menu, Inventory inv, Component title) { super(menu, inv, title); imageWidth = WIDTH; imageHeight = HEIGHT; }
    /**
     * Left empty so no title or inventory labels are drawn over the background.
     */
    @Override protected void renderLabels(GuiGraphics g, int mx, int my) {}
    @Override protected void renderBg(GuiGraphics g, float pt, int mx, int my) {
        g.blit(BG, leftPos, topPos, 0, 0, WIDTH, HEIGHT, TEXTURE_SIZE, TEXTURE_SIZE);
        int total = menu.getTotal();
        // The total > 0 check avoids dividing by zero; progress 30 of total 60 gives (int)(43 *
        // 0.5) = 21 pixels.
        if (total > 0) g.blit(BG, leftPos + BAR_X, topPos + PROCESS_BAR_Y, SPRITE_U, 0,
                (int) (BAR_W * ((float) menu.getProgress() / total)), PROCESS_BAR_H, TEXTURE_SIZE, TEXTURE_SIZE);
        g.blit(BG, leftPos + BAR_X, topPos + FUEL_BAR_Y, SPRITE_U, PROCESS_BAR_H,
                (int) (BAR_W * Math.min(1F, menu.getFuel() / (float) MAX_FUEL)), FUEL_BAR_H, TEXTURE_SIZE, TEXTURE_SIZE);
    }
    @Override public void render(GuiGraphics g, int mx, int my, float pt) {
        super.render(g, mx, my, pt);
        if (isHovering(BAR_X, FUEL_BAR_Y, BAR_W, FUEL_BAR_H, mx, my))
            g.renderTooltip(font, Component.translatable("gui.shape_shifter_curse.altar.remaining_moondust",
                    formatMoondust(menu.getFuel()), formatMoondust(MAX_FUEL)), mx, my);
        else if (menu.getCarried().isEmpty() && hoveredSlot == menu.getSlot(AltarBlockEntity.CATALYST_SLOT) && !hoveredSlot.hasItem())
            g.renderTooltip(font, Component.translatable("gui.shape_shifter_curse.altar.catalyst"), mx, my);
        else if (menu.getCarried().isEmpty() && hoveredSlot == menu.getSlot(AltarBlockEntity.FUEL_SLOT) && !hoveredSlot.hasItem())
            g.renderTooltip(font, Component.translatable("gui.shape_shifter_curse.altar.fuel"), mx, my);
        else renderTooltip(g, mx, my);
    }
    /**
     * Example: 1200 fuel / 800 = 1.50 at two places, stripped to "1.5"; MAX_FUEL 102400 gives
     * 128.00, printed as "128".
     */
    private static String formatMoondust(int fuel) {
        return BigDecimal.valueOf(fuel).divide(BigDecimal.valueOf(FUEL_PER_MOONDUST), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
