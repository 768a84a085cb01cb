/*
 * Checks that moondust stacks count as morph scale items or food through a true boolean in their
 * custom data, and that a stack of count 0 never counts.
 */
package github.com.gengyoubo.sscnf.items;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.registry.ModItems;

import java.nio.file.Files;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class MorphScaleItemsTest {
    /**
     * The tag holds just the one key set to true. A count of 0 makes an empty stack that still
     * carries the data.
     */
    private static ItemStack moondust(String key, int count) {
        ItemStack stack = new ItemStack(ModItems.UNTREATED_MOONDUST.get(), count);
        CompoundTag tag = new CompoundTag();
        tag.putBoolean(key, true);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        return stack;
    }

    @Test
    void theMarkerMakesAMorphScaleItemButNotOnAnEmptyStack() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher.start(false);
        assertTrue(MorphScaleItems.isMorphScaleItem(moondust(MorphScaleItems.MARKER_KEY, 1)));
        // A stack marked with this literal key is accepted as well.
        assertTrue(MorphScaleItems.isMorphScaleItem(moondust("shape_shifter_curse_morphscale", 1)));
        assertFalse(MorphScaleItems.isMorphScaleItem(moondust(MorphScaleItems.MARKER_KEY, 0)));
        // A stack with no custom data at all is not a morph scale item.
        assertFalse(MorphScaleItems.isMorphScaleItem(new ItemStack(ModItems.UNTREATED_MOONDUST.get())));
        // Food: any morph scale item, or the food flag alone, but never an empty stack.
        assertTrue(MorphScaleItems.isMorphScaleFood(moondust("MorphScaleFood", 1)));
        // The food flag on an empty stack is refused just like the marker.
        assertFalse(MorphScaleItems.isMorphScaleFood(moondust("MorphScaleFood", 0)));
    }
}
