// Stand-in for the host: draws nothing, but records what was drawn (blits, fills, text, items,
// tooltips) so a run can read what a screen or HUD showed.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    /** One recorded draw: kind is blit, fill, text, item or tooltip; what is the texture, text or item. */
    public record Draw(String kind, String what, int x, int y, int width, int height, float u, float v, int color) {}

    public final List<Draw> draws = new ArrayList<>();
    /**
     * Transforms pushed on this pose are not applied to recorded coordinates, whereas Minecraft
     * draws through the pose matrix.
     */
    private final PoseStack pose = new PoseStack();
    private final int width;
    private final int height;

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() { return width; }
    public int guiHeight() { return height; }
    public PoseStack pose() { return pose; }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int textureWidth, int textureHeight) {
        draws.add(new Draw("blit", texture.toString(), x, y, w, h, u, v, 0));
    }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { blit(texture, x, y, u, v, w, h, 256, 256); }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        draws.add(new Draw("fill", "", Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), 0, 0, color));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        draws.add(new Draw("text", text, x, y, font.width(text), font.lineHeight, 0, 0, color));
        return x + font.width(text);
    }

    public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }
    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }
    public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color, true); }
    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) { return drawString(font, text.text(), x, y, color, shadow); }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }
    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color, true); }

    /**
     * The colour field carries the stack count, since items have no colour.
     */
    public void renderItem(ItemStack stack, int x, int y) { draws.add(new Draw("item", stack.getItem().toString(), x, y, 16, 16, 0, 0, stack.getCount())); }
    public void renderTooltip(Font font, Component text, int x, int y) { draws.add(new Draw("tooltip", text.getString(), x, y, font.width(text), font.lineHeight, 0, 0, 0)); }
    public void renderTooltip(Font font, ItemStack stack, int x, int y) { draws.add(new Draw("tooltip", stack.getItem().toString(), x, y, 0, 0, 0, 0, 0)); }

    /**
     * Does nothing, so draws outside the region are still recorded, whereas Minecraft clips them.
     */
    public void enableScissor(int x1, int y1, int x2, int y2) {}
    public void disableScissor() {}

    /** The text of every recorded string and tooltip, in draw order. */
    public List<String> texts() { return draws.stream().filter(d -> d.kind().equals("text") || d.kind().equals("tooltip")).map(Draw::what).toList(); }
}
