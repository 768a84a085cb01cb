/*
 * Starts a server with a fresh config directory and a datapack holding three altar recipes, logs
 * in one player, and drives altars through menu clicks and ticks. Both tests share that player and
 * level, so each one places its altars at its own positions. The tests check burning moondust into
 * fuel, crafting progress, the catalyst, the client screen's bars and text, JEI's recipe layout,
 * switching recipes, drops on break, and save and load.
 */
package github.com.gengyoubo.sscnf.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.client.screen.AltarScreen;
import github.com.gengyoubo.sscnf.integration.jei.MachineJeiRecipe;
import github.com.gengyoubo.sscnf.integration.jei.SscJeiPlugin;
import github.com.gengyoubo.sscnf.other.menu.AltarMenu;
import github.com.gengyoubo.sscnf.registry.ModBlocks;
import github.com.gengyoubo.sscnf.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.JeiRuntime;
import standin.Launcher;

class AltarTest {
    /**
     * Built once in start and shared by both tests.
     */
    private static Launcher launcher;
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        // Fresh temp directories, so every run starts without a config and with only the recipes
        // written here.
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Path packs = Files.createTempDirectory("ssc-datapacks");
        // Follows the datapack layout pack/data/<namespace>/altar_recipes, in a pack folder named
        // test.
        Path recipes = Files.createDirectories(packs.resolve("test/data/shape_shifter_curse/altar_recipes"));
        // A diamond over a stick, with a potion as catalyst: 1000 fuel over 60 ticks.
        Files.writeString(recipes.resolve("mirror.json"), "{\"grid\": [\"minecraft:diamond\", \"\", \"\", \"\", \"minecraft:stick\"],"
                + " \"catalyst\": \"minecraft:potion\", \"fuel_cost\": 1000, \"recipe_time\": 60,"
                + " \"output\": {\"item\": \"shape_shifter_curse:ripple_mirror\"}}");
        // The same grid without the catalyst: no fuel, 10 ticks.
        Files.writeString(recipes.resolve("stick.json"), "{\"grid\": [\"minecraft:diamond\", \"\", \"\", \"\", \"minecraft:stick\"],"
                + " \"fuel_cost\": 0, \"recipe_time\": 10, \"output\": {\"item\": \"minecraft:stick\"}}");
        // A recipe with an empty grid would craft from an empty altar, so it is not loaded.
        Files.writeString(recipes.resolve("nothing.json"), "{\"grid\": [\"\"], \"fuel_cost\": 0, \"recipe_time\": 1,"
                + " \"output\": {\"item\": \"minecraft:diamond\"}}");
        System.setProperty("ssc.datapackDir", packs.toString());
        launcher = Launcher.start(true);
        player = launcher.login("Alex");
    }

    /** Places an altar and right-clicks it with an empty hand; returns the server's menu. */
    private static AltarMenu openAltar(BlockPos pos) {
        launcher.level.setBlockAndUpdate(pos, ModBlocks.ALTAR.get().defaultBlockState());
        // Using an empty main hand on the block reaches its use handler, which opens the altar
        // menu on the server and sets player.containerMenu.
        player.gameMode.useItemOn(player, launcher.level, ItemStack.EMPTY, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        return assertInstanceOf(AltarMenu.class, player.containerMenu);
    }

    /** Carries one item from a hotbar slot into a menu slot with clicks, as a player does. */
    private static void place(AltarMenu menu, Item item, int hotbar, int slot) {
        player.getInventory().setItem(hotbar, new ItemStack(item));
        // The altar's own slots come first (0 and 4 are grid cells, 9 the catalyst, 11 the
        // output), then 27 inventory slots, so hotbar slot h is menu slot 39 + h. The first click
        // picks the stack onto the cursor and the second drops it into the target slot.
        menu.clicked(39 + hotbar, 0, ClickType.PICKUP, player);
        menu.clicked(slot, 0, ClickType.PICKUP, player);
    }

    private static int barWidth(GuiGraphics graphics, int x, int y) {
        // Returns the width of the first blit drawn at exactly (x, y). orElseThrow fails the test
        // if nothing was drawn there.
        return graphics.draws.stream().filter(d -> d.kind().equals("blit") && d.x() == x && d.y() == y).findFirst().orElseThrow().width();
    }

    @Test
    void theAltarBurnsMoondustAndCraftsItsRecipe() throws Exception {
        AltarMenu menu = openAltar(new BlockPos(1, 0, 0));
        AltarScreen screen = assertInstanceOf(AltarScreen.class, Minecraft.getInstance().screen);
        player.getInventory().setItem(3, new ItemStack(ModItems.UNTREATED_MOONDUST.get(), 64));
        // Menu slot 42 is hotbar slot 3, so this shift-click moves all 64 moondust into the altar.
        menu.clicked(42, 0, ClickType.QUICK_MOVE, player);
        launcher.tick(1);
        // One tick burns one moondust into 800 fuel.
        assertEquals(800, menu.getFuel());
        // The grid is empty, so the fuel only rises, a moondust a tick.
        launcher.tick(63);
        // 64 ticks in all at one moondust each gives 64 × 800 = 51,200 fuel, and the stack is used
        // up.
        assertEquals(51_200, menu.getFuel());
        // The total stays 0 while no recipe is crafting.
        assertEquals(0, menu.getTotal());

        // Diamond into grid 0, stick into grid 4 and potion into catalyst 9 are the mirror
        // recipe's inputs.
        place(menu, Items.DIAMOND, 0, 0);
        place(menu, Items.STICK, 1, 4);
        place(menu, Items.POTION, 2, 9);
        launcher.tick(31);
        // The client's menu is a tick behind: progress 30 of 60 and 51,200 fuel, 21 px of 43 each.
        assertEquals(30, screen.getMenu().getProgress());
        GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
        // The 174 by 166 panel is centred, so its top-left corner sits at half the spare screen
        // space on each axis.
        int left = (Minecraft.GUI_WIDTH - 174) / 2, top = (Minecraft.GUI_HEIGHT - 166) / 2;
        screen.render(graphics, left + 90, top + 50, 0);
        // The progress bar is 30 × 43 / 60 = 21.5 px, which integer division makes 21.
        assertEquals(21, barWidth(graphics, left + 84, top + 39));
        assertEquals(21, barWidth(graphics, left + 84, top + 49));
        // Text is recorded as its translation key followed by its arguments. 64 is the 51,200 fuel
        // divided by 800 per moondust.
        assertTrue(graphics.texts().contains("gui.shape_shifter_curse.altar.remaining_moondust 64 128"));

        launcher.tick(30);
        assertEquals(ModItems.RIPPLE_MIRROR.get(), menu.getSlot(11).getItem().getItem());
        // The recipe's fuel_cost is taken when the craft completes: 51,200 − 1000 = 50,200. The
        // 51,200 seen mid-craft shows that nothing was taken earlier.
        assertEquals(50_200, menu.getFuel());
        assertTrue(menu.getSlot(0).getItem().isEmpty() && menu.getSlot(4).getItem().isEmpty());
        assertEquals(Items.POTION, menu.getSlot(9).getItem().getItem(), "the catalyst stays");
        // The grid is used up, so nothing more is made.
        launcher.tick(70);
        assertEquals(1, menu.getSlot(11).getItem().getCount());
        launcher.tick(1);
        // One more tick lets the client's menu catch up with the server's slot 11.
        assertEquals(ModItems.RIPPLE_MIRROR.get(), screen.getMenu().getSlot(11).getItem().getItem(), "the client's slots follow");

        // Another altar with the ingredients but no moondust never starts.
        AltarMenu unfuelled = openAltar(new BlockPos(3, 0, 0));
        place(unfuelled, Items.DIAMOND, 0, 0);
        place(unfuelled, Items.STICK, 1, 4);
        place(unfuelled, Items.POTION, 2, 9);
        launcher.tick(70);
        // The total stays 0 because the recipe needs 1000 fuel and this altar has none.
        assertEquals(0, unfuelled.getTotal());
        assertTrue(unfuelled.getSlot(11).getItem().isEmpty());

        // Of the three recipes written, two reach JEI, because the empty-grid recipe is not
        // loaded.
        JeiRuntime jei = JeiRuntime.load();
        MachineJeiRecipe recipe = jei.recipes(SscJeiPlugin.ALTAR_RECIPES).get(0);
        assertEquals(2, jei.recipes(SscJeiPlugin.ALTAR_RECIPES).size());
        IRecipeCategory<MachineJeiRecipe> category = jei.category(SscJeiPlugin.ALTAR_RECIPES);
        GuiGraphics icon = new GuiGraphics(16, 16);
        // The category icon is drawn as the altar, so the first draw names
        // shape_shifter_curse:altar.
        category.getIcon().draw(icon, 0, 0);
        assertEquals("shape_shifter_curse:altar", icon.draws.get(0).what());
        // Each slot is flattened to "ROLE x,y stacks[tooltip keys]" so the whole layout can be
        // compared as one list. Grid cells are 18 px apart from index 0 at (26, 17), so index 4
        // (row 1, column 1) lands one step right and down. 1000 fuel at 800 per moondust is 1.25,
        // which rounds up to 2.
        List<String> slots = JeiRuntime.layout(category, recipe).stream().map(slot -> slot.role() + " " + slot.x() + "," + slot.y() + " "
                + slot.stacks() + slot.tooltip().stream().map(line -> ((MutableComponent) line).getKey()).toList()).toList();
        // Grid index 4 at (44, 35); 1000 fuel shows as two moondust.
        assertEquals(List.of("INPUT 26,17 [1 minecraft:diamond][]", "INPUT 44,35 [1 minecraft:stick][]",
                "INPUT 97,22 [1 minecraft:potion][gui.shape_shifter_curse.altar.catalyst]",
                "INPUT 84,53 [2 shape_shifter_curse:untreated_moondust][]", "OUTPUT 134,35 [1 shape_shifter_curse:ripple_mirror][]"), slots);
    }

    @Test
    void anotherRecipeStartsOverAndTheAltarKeepsItsContents() {
        // Position 5 keeps this altar apart from the first test's altars at 1 and 3.
        BlockPos pos = new BlockPos(5, 0, 0);
        AltarMenu menu = openAltar(pos);
        // Only two moondust, 1600 fuel once both burn. No craft finishes in this test, so the
        // saved fuel stays at 1600.
        player.getInventory().setItem(3, new ItemStack(ModItems.UNTREATED_MOONDUST.get(), 2));
        menu.clicked(42, 0, ClickType.QUICK_MOVE, player);
        place(menu, Items.DIAMOND, 0, 0);
        place(menu, Items.STICK, 1, 4);
        place(menu, Items.POTION, 2, 9);
        // The first tick burns 800 fuel, short of the 1000 the recipe needs; then 30 ticks of 60.
        launcher.tick(31);
        assertEquals(30, menu.getProgress());
        // Shift-clicking the catalyst out swaps to the 10-tick recipe, which starts from 0.
        menu.clicked(9, 0, ClickType.QUICK_MOVE, player);
        launcher.tick(1);
        assertEquals(1, menu.getProgress());
        // The stick recipe takes 10 ticks, so there is no output after 1.
        assertTrue(menu.getSlot(11).getItem().isEmpty());

        // Saved before the block is broken, so the same data can be loaded into a new altar at
        // this position.
        CompoundTag saved = launcher.level.getBlockEntity(pos).saveWithoutMetadata(HolderLookup.Provider.EMPTY);
        // Breaking the altar drops what it holds.
        launcher.level.removeBlock(pos, false);
        // Only the grid items drop: the potion was shift-clicked out and all the moondust has
        // burned, which leaves two entries.
        assertEquals(List.of("1 minecraft:diamond", "1 minecraft:stick"), launcher.level.getEntitiesOfClass(ItemEntity.class, new AABB(pos))
                .stream().map(item -> item.getItem().toString()).toList());
        AltarMenu loaded = openAltar(pos);
        // Loading restores the slots, fuel 1600 and progress 1 into the altar the reopen created.
        launcher.level.getBlockEntity(pos).loadWithComponents(saved, HolderLookup.Provider.EMPTY);
        assertEquals(List.of(Items.DIAMOND, Items.STICK, 1600, 1), List.of(loaded.getSlot(0).getItem().getItem(),
                loaded.getSlot(4).getItem().getItem(), loaded.getFuel(), loaded.getProgress()));
        // The loaded altar goes on with the same recipe.
        launcher.tick(1);
        // Progress going from 1 to 2 shows the loaded state continues the stick recipe rather than
        // restarting it.
        assertEquals(2, loaded.getProgress());
    }
}
