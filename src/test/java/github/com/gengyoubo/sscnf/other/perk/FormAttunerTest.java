/*
 * Tests buying perks at the form attuner. Once at start the test registers four perks and a tree
 * for the anubis_wolf group, puts the player in anubis_wolf_1, and places an attuner at (1, 0, 0).
 * Using the attuner opens FormUpgradeScreen and sets the tier that purchases are checked against.
 * A purchase is sent as UnlockPerkPacket, and the server answers with a message whose key is KEY
 * followed by the result. The player and its unlocked set are shared, so the second test clears
 * the set first.
 */
package github.com.gengyoubo.sscnf.other.perk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.api.registry.Perk;
import github.com.gengyoubo.sscnf.api.registry.PerkTree;
import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.client.screen.FormUpgradeScreen;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.network.UnlockPerkPacket;
import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.registry.ModBlocks;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class FormAttunerTest {
    /**
     * The result name, such as success or tier_too_low, is appended to this prefix.
     */
    private static final String KEY = "screen.shape-shifter-curse.form_attuner.purchase.";
    private static final ResourceLocation GROUP = ResourceLocation.parse("shape-shifter-curse:anubis_wolf");
    /**
     * The perk ids use the test namespace; POWER is the power that claws grants.
     */
    private static final ResourceLocation CLAWS = id("claws"), HOWL = id("howl"), PACK = id("pack"), ALPHA = id("alpha"), POWER = id("sharp_claws");
    private static final BlockPos ATTUNER = new BlockPos(1, 0, 0);
    private static Launcher launcher;
    private static ServerPlayer player;

    private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("test", path); }

    /**
     * The level argument is the perk's tier; items, points and levels are its costs, and diamond
     * is set as the item only when items is above 0, otherwise null.
     */
    private static Perk perk(ResourceLocation id, int level, int items, int points, int levels, List<ResourceLocation> powers) {
        return new Perk(id, true, powers, List.of(), level, -1, -1, items, items > 0 ? ResourceLocation.parse("minecraft:diamond") : null, points, levels);
    }

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(true);
        // Claws costs three diamonds and adds a power; howl needs claws; pack costs 50 points;
        // alpha is above the attuner's tier.
        SscJavaRegistries.registerPerk(perk(CLAWS, 1, 3, 0, 0, List.of(POWER)));
        SscJavaRegistries.registerPerk(perk(HOWL, 1, 0, 0, 2, List.of()));
        SscJavaRegistries.registerPerk(perk(PACK, 1, 0, 50, 0, List.of()));
        SscJavaRegistries.registerPerk(perk(ALPHA, 2, 0, 0, 0, List.of()));
        // The single edge from claws to howl makes claws a prerequisite of howl.
        SscJavaRegistries.registerPerkTree(new PerkTree(id("wolf_tree"), GROUP, Set.of(), List.of(CLAWS, HOWL, PACK, ALPHA),
                List.of(new PerkTree.Edge(CLAWS, HOWL))));
        player = launcher.login("Alex");
        FormManager.setForm(player, ResourceLocation.parse("shape-shifter-curse:anubis_wolf_1"), false);
        launcher.level.setBlockAndUpdate(ATTUNER, ModBlocks.FORM_ATTUNER.get().defaultBlockState());
    }

    /**
     * Reads the translation key of the newest message shown to the player.
     */
    private static String lastMessage() { return ((MutableComponent) player.shownMessages.get(player.shownMessages.size() - 1)).getKey(); }
    /**
     * refusedPurchasesTakeNothing clears the set returned here to reset the unlocks.
     */
    private static Set<ResourceLocation> unlocked() { return SscApi.currentForm(player).orElseThrow().getUnlockedPerks(); }
    private static GuiGraphics render(FormUpgradeScreen screen) {
        // The returned graphics records the texts drawn, which the success check reads.
        GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
        screen.render(graphics, 0, 0, 0);
        return graphics;
    }

    /** Right-clicks the attuner with an empty hand, which opens its screen and sets the tier for purchases. */
    private static void useAttuner() {
        player.gameMode.useItemOn(player, launcher.level, ItemStack.EMPTY, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(ATTUNER), Direction.UP, ATTUNER, false));
    }

    @Test
    void buyingAPerkAtTheAttunerTakesTheCostAndAddsItsPower() {
        // Five diamonds; claws costs three, leaving two.
        player.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 5));
        useAttuner();
        FormUpgradeScreen screen = assertInstanceOf(FormUpgradeScreen.class, Minecraft.getInstance().screen);
        assertEquals(GROUP, screen.formGroupId());
        render(screen);
        // One column of tier 1 at x -75 from the window centre (213, 120); claws sorts first, at
        // y -28. The gain button sits at the panel's (316, 164), the panel at (3, 25).
        screen.mouseClicked(213 - 75, 120 - 28, 0);
        screen.mouseClicked(3 + 316 + 1, 25 + 164 + 1, 0);

        assertEquals(Set.of(CLAWS), unlocked());
        assertEquals(2, player.getInventory().countItem(Items.DIAMOND));
        assertEquals(KEY + "success", lastMessage());
        // After the purchase the success text is drawn on the screen.
        assertTrue(render(screen).texts().contains(KEY + "success"));
        assertTrue(FormPowerRegistry.has(player, POWER));
        assertTrue(FormPowerRegistry.has(Minecraft.getInstance().player, POWER), "the client's synced powers follow");
        // The open screen is refreshed rather than replaced.
        assertEquals(screen, Minecraft.getInstance().screen, "the open screen is refreshed, not replaced");
    }

    @Test
    void refusedPurchasesTakeNothing() {
        // The set is cleared so the outcome does not depend on whether the other test ran first.
        unlocked().clear();
        useAttuner();
        // Two diamonds, one short of claws' cost of three.
        player.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 2));
        // Five levels cover howl's cost of two, so only the missing prerequisite can refuse it.
        player.giveExperienceLevels(5);
        int levels = player.experienceLevel;
        // What a client can send without the screen's checks.
        assertRefused(HOWL, "missing_prerequisite");
        assertRefused(CLAWS, "not_enough_items");
        assertRefused(ALPHA, "tier_too_low");
        // All levels are removed and 20 points given, below pack's cost of 50.
        player.giveExperienceLevels(-levels);
        player.giveExperiencePoints(20);
        assertRefused(PACK, "not_enough_experience");
        // The refusals leave both the experience points and the diamonds untouched.
        assertEquals(20, player.totalExperience);
        assertEquals(2, player.getInventory().countItem(Items.DIAMOND));
        assertRefused(id("unknown"), "unknown_perk");
        // axolotl_1 is outside the anubis_wolf group, so the purchase is refused; the wolf form is
        // then restored for the other test.
        FormManager.setForm(player, ResourceLocation.parse("shape-shifter-curse:axolotl_1"), false);
        assertRefused(PACK, "wrong_form");
        FormManager.setForm(player, ResourceLocation.parse("shape-shifter-curse:anubis_wolf_1"), false);
    }

    private static void assertRefused(ResourceLocation perk, String result) {
        // The reply is checked right after the send, so in this launcher the packet is handled
        // before sendToServer returns.
        int levels = player.experienceLevel;
        PacketDistributor.sendToServer(new UnlockPerkPacket(perk));
        assertEquals(KEY + result, lastMessage());
        assertFalse(unlocked().contains(perk));
        assertEquals(levels, player.experienceLevel);
    }
}
