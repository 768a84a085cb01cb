/*
 * Drives the morph scale upgrade recipe through a real SmithingMenu to check which inputs it
 * accepts and what it outputs. A Launcher is started with its config in a temporary directory and
 * a player logs in. A recipe is round-tripped through the registered serializer's stream codec,
 * and only that decoded copy is handed to the menu. The result helper then feeds it template, base
 * and addition triples, while the shared FULL_STACK_UPGRADE config value is switched off for one
 * check and back on.
 */
package github.com.gengyoubo.sscnf.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.items.MorphScaleItems;
import github.com.gengyoubo.sscnf.other.config.SscCommonConfig;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmithingRecipe;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class MorphScaleUpgradeRecipeTest {
    /**
     * Registry id of the serializer, reused below as the id of the only recipe holder the menu
     * gets.
     */
    private static final ResourceLocation ID = ResourceLocation.parse("shape_shifter_curse:morph_scale_upgrade");

    /**
     * Overwrites all three input slots on each call, so no earlier inputs linger, and reads the
     * result slot straight after. This relies on the menu recomputing its output whenever an input
     * slot is set.
     */
    private static ItemStack result(SmithingMenu menu, Item template, ItemStack base, Item addition) {
        menu.getSlot(0).set(new ItemStack(template));
        menu.getSlot(1).set(base);
        menu.getSlot(2).set(new ItemStack(addition));
        return menu.getSlot(menu.getResultSlot()).getItem();
    }

    @Test
    void smithingTableUpgradesMatchingInputsOnly() throws Exception {
        // Set before Launcher.start, so any config read through ssc.configDir comes from a new
        // empty directory.
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher launcher = Launcher.start(false);
        ServerPlayer player = launcher.login("Smith");
        // The registry entry under ID must be the very instance ModRecipes holds, not merely an
        // equal one.
        assertSame(ModRecipes.MORPH_SCALE_UPGRADE.get(), BuiltInRegistries.RECIPE_SERIALIZER.get(ID));

        // The recipe as a client receives it from the server, through the registered serializer.
        Item template = Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE;
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        // Encoding to bytes and decoding them back means a field the codec drops or garbles shows
        // up as a wrong match further down.
        ModRecipes.MORPH_SCALE_UPGRADE.get().streamCodec().encode(buffer,
                new MorphScaleUpgradeRecipe(Ingredient.of(template), Ingredient.of(Items.STICK), Ingredient.of(Items.DIAMOND)));
        MorphScaleUpgradeRecipe recipe = ModRecipes.MORPH_SCALE_UPGRADE.get().streamCodec().decode(new RegistryFriendlyByteBuf(buffer.toByteArray()));
        SmithingMenu menu = new SmithingMenu(1, player.getInventory(), List.of(new RecipeHolder<SmithingRecipe>(ID, recipe)));

        // Full-stack upgrades are on by default: all eight sticks come out marked.
        ItemStack upgraded = result(menu, template, new ItemStack(Items.STICK, 8), Items.DIAMOND);
        assertTrue(upgraded.is(Items.STICK));
        assertEquals(8, upgraded.getCount());
        assertTrue(MorphScaleItems.isMorphScaleItem(upgraded));

        SscCommonConfig.FULL_STACK_UPGRADE.set(false);
        // With the option off, only one of the eight sticks is upgraded.
        assertEquals(1, result(menu, template, new ItemStack(Items.STICK, 8), Items.DIAMOND).getCount());
        // Restored so the checks below, and anything else reading the shared config, see the
        // default again.
        SscCommonConfig.FULL_STACK_UPGRADE.set(true);

        // Wrong template, base or addition, or a base that already is a morph scale item.
        assertTrue(result(menu, Items.DIAMOND, new ItemStack(Items.STICK, 8), Items.DIAMOND).isEmpty());
        assertTrue(result(menu, template, new ItemStack(Items.DIAMOND), Items.DIAMOND).isEmpty());
        assertTrue(result(menu, template, new ItemStack(Items.STICK), Items.STICK).isEmpty());
        ItemStack marked = new ItemStack(Items.STICK);
        // Sets the marker flag in the stick's custom data, so the base already counts as a morph
        // scale item and must give no result.
        CustomData.update(DataComponents.CUSTOM_DATA, marked, tag -> tag.putBoolean(MorphScaleItems.MARKER_KEY, true));
        assertTrue(result(menu, template, marked, Items.DIAMOND).isEmpty());
    }
}
