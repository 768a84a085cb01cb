/*
 * Static checks that decide whether a stack counts as a morph scale item, either by item tag or by
 * boolean flags in its custom data component. isMorphScaleFood widens this with one extra flag,
 * and empty stacks always fail.
 */
package github.com.gengyoubo.sscnf.items;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public final class MorphScaleItems {
    public static final String MARKER_KEY = "MorphScaleItem";
    private static final TagKey<Item> ITEM_TAG = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "morph_scale_item"));

    private MorphScaleItems() {
    }

    public static boolean isMorphScaleItem(ItemStack stack) {
        return !stack.isEmpty() && (stack.is(ITEM_TAG) || hasUpgradeMarker(stack));
    }

    public static boolean isMorphScaleFood(ItemStack stack) {
        // Because && binds tighter than ||, this reads as: morph scale item, or non-empty with a
        // true MorphScaleFood flag.
        return isMorphScaleItem(stack) || !stack.isEmpty()
                && stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("MorphScaleFood");
    }

    public static boolean hasUpgradeMarker(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }

        // A stack without custom data yields an empty tag, and getBoolean on an empty tag returns
        // false for every key.
        CompoundTag data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // Any one of these four keys set to true is enough to count as marked.
        return data.getBoolean(MARKER_KEY)
                || data.getBoolean("MorphScale")
                || data.getBoolean("morphscale")
                || data.getBoolean("shape_shifter_curse_morphscale");
    }
}
