// Stand-in for the host: the player's inventory screen; only its entity preview is used, and
// models are not drawn here.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public final class InventoryScreen {
    private InventoryScreen() {}

    public static void renderEntityInInventoryFollowsMouse(GuiGraphics graphics, int x1, int y1, int x2, int y2, int scale, float yOffset,
                                                           float mouseX, float mouseY, LivingEntity entity) {}
}
