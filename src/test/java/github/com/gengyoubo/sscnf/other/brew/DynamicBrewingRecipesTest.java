/*
 * Loads brewing recipes from a datapack directory written before the launcher starts, and checks
 * that they brew and that a potion tagged with a form transforms the drinker. The three files are
 * named so they sort a, b, c; the first names an output potion that does not exist and must be
 * skipped without stopping the other two. The recipes use two types: "potion" maps one potion to
 * another, and "item" maps one item to another.
 */
package github.com.gengyoubo.sscnf.other.brew;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.TransformManager;
import github.com.gengyoubo.sscnf.registry.ModItems;
import github.com.gengyoubo.sscnf.util.PotionComponents;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class DynamicBrewingRecipesTest {
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Path packs = Files.createTempDirectory("ssc-datapacks");
        // Recipes go under data/shape-shifter-curse/dynamic_brewing_recipes inside a pack folder
        // named test.
        Path recipes = Files.createDirectories(packs.resolve("test/data/shape-shifter-curse/dynamic_brewing_recipes"));
        // Sorted first and unloadable (no such output potion): skipped, the others still load.
        Files.writeString(recipes.resolve("a_bad.json"),
                "{\"type\": \"potion\", \"input\": \"minecraft:awkward\", \"ingredient\": \"minecraft:stick\", \"output\": \"minecraft:nothing\"}");
        // Water plus diamond gives awkward, and the recipe's target_form is stored on the result's
        // custom data under "targetForm".
        Files.writeString(recipes.resolve("b_potion.json"), "{\"type\": \"potion\", \"input\": \"minecraft:water\", \"ingredient\": \"minecraft:diamond\","
                + " \"output\": \"minecraft:awkward\", \"target_form\": \"shape-shifter-curse:axolotl_0\"}");
        // Stick plus diamond gives untreated moondust; the item id uses the namespace
        // shape_shifter_curse, while forms use shape-shifter-curse.
        Files.writeString(recipes.resolve("c_item.json"),
                "{\"type\": \"item\", \"input\": \"minecraft:stick\", \"ingredient\": \"minecraft:diamond\", \"output\": \"shape_shifter_curse:untreated_moondust\"}");
        // The datapack path must be set before Launcher.start.
        System.setProperty("ssc.datapackDir", packs.toString());
        launcher = Launcher.start(false);
    }

    @Test
    void datapackRecipesBrewAndTheirPotionTransformsTheDrinker() {
        PotionBrewing brewing = launcher.server.potionBrewing();
        ItemStack water = PotionComponents.setPotion(new ItemStack(Items.POTION), Potions.WATER);
        // mix takes the ingredient first and the input second.
        ItemStack potion = brewing.mix(new ItemStack(Items.DIAMOND), water);
        assertEquals(Potions.WATER, PotionComponents.getPotion(water), "the input is left as it was");
        assertTrue(potion.is(Items.POTION));
        assertTrue(PotionComponents.getPotion(potion).is(Potions.AWKWARD));
        assertEquals("shape-shifter-curse:axolotl_0", potion.get(DataComponents.CUSTOM_DATA).copyTag().getString("targetForm"));
        assertTrue(brewing.mix(new ItemStack(Items.DIAMOND), new ItemStack(Items.STICK)).is(ModItems.UNTREATED_MOONDUST.get()));
        // Awkward plus stick is the skipped recipe, so nothing brews.
        assertTrue(brewing.mix(new ItemStack(Items.STICK), PotionComponents.setPotion(new ItemStack(Items.POTION), Potions.AWKWARD)).isEmpty());
        // No recipe pairs water with stick, so the mix is empty.
        assertTrue(brewing.mix(new ItemStack(Items.STICK), water).isEmpty());

        ServerPlayer player = launcher.login("Alex");
        player.setItemInHand(InteractionHand.MAIN_HAND, potion);
        player.gameMode.useItem(player, launcher.level, potion, InteractionHand.MAIN_HAND);
        // 32 ticks finish drinking, and TRANSFORM_TICKS more finish the transform.
        launcher.tick(32 + TransformManager.TRANSFORM_TICKS);
        assertEquals(ResourceLocation.parse("shape-shifter-curse:axolotl_0"), FormManager.current(player).id());
        // The potion is used up, leaving the main hand empty.
        assertTrue(player.getMainHandItem().isEmpty());
    }
}
