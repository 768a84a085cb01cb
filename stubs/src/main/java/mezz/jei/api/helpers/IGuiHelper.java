// Stand-in for the host: makes drawables from textures and items.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
    IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);
    IDrawable createDrawableItemStack(ItemStack stack);
}
