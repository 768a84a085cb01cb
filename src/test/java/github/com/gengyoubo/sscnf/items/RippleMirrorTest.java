/*
 * Exercises the ripple mirror and the form picker on a launcher with both a server and a client.
 * Using the mirror opens a picker that lists the current form's variants. A button click sends the
 * choice to the server, which starts a transform lasting TRANSFORM_TICKS, after which the server
 * and client players both report the new form. The tests also cover a second selection being
 * refused, a choice ignored because the mirror left the hand, a form without variants failing with
 * a message, and the normal picker obeying only an operator. The player is shared, so each test
 * sets its starting form first.
 */
package github.com.gengyoubo.sscnf.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.client.codex.NormalFormSelectScreen;
import github.com.gengyoubo.sscnf.client.codex.RippleMirrorSelectScreen;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.TransformManager;
import github.com.gengyoubo.sscnf.network.OpenSelectFormPacket;
import github.com.gengyoubo.sscnf.network.SelectMirrorFormPacket;
import github.com.gengyoubo.sscnf.registry.ModItems;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class RippleMirrorTest {
    private static final ResourceLocation BAT_3 = ResourceLocation.parse("shape-shifter-curse:bat_3");
    private static final ResourceLocation AVALI = ResourceLocation.parse("shape-shifter-curse:bat_3_sub_avali");
    private static Launcher launcher;
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(true);
        player = launcher.login("Alex");
    }

    /** Uses the mirror in the main hand until it finishes; returns what use answered. */
    private static InteractionResult useMirror(ItemStack mirror) {
        player.setItemInHand(InteractionHand.MAIN_HAND, mirror);
        // The result of useItem is kept before ticking, because the picker only appears after the
        // ticks.
        InteractionResult result = player.gameMode.useItem(player, launcher.level, mirror, InteractionHand.MAIN_HAND);
        launcher.tick(36);
        return result;
    }

    private static List<Button> buttons() {
        // Every child of the open screen is cast to Button, so any other widget, or no open
        // screen, fails here.
        return Minecraft.getInstance().screen.children().stream().map(Button.class::cast).toList();
    }

    private static void click(Button button) {
        Minecraft.getInstance().screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
    }

    @Test
    void mirrorOffersTheVariantsAndTransformsOnceIntoTheChosenOne() {
        FormManager.setForm(player, BAT_3, false);
        // A usable mirror answers CONSUME.
        assertEquals(InteractionResult.CONSUME, useMirror(new ItemStack(ModItems.RIPPLE_MIRROR.get())));
        assertInstanceOf(RippleMirrorSelectScreen.class, Minecraft.getInstance().screen);
        // From bat_3 the only variant offered is bat_3_sub_avali, labelled by its translation key.
        assertEquals(List.of("form.shape-shifter-curse.bat_3_sub_avali"), buttons().stream().map(b -> b.getMessage().getString()).toList());

        click(buttons().get(0));
        // The click closes the picker and starts the transform on the server.
        assertNull(Minecraft.getInstance().screen);
        assertTrue(TransformManager.isTransforming(player));
        launcher.tick(TransformManager.TRANSFORM_TICKS);
        assertFalse(TransformManager.isTransforming(player));
        assertEquals(AVALI, FormManager.current(player).id());
        // The client player reports the new form too, so the form was synced.
        assertEquals(AVALI, FormManager.current(Minecraft.getInstance().player).id());

        // The selection was used up: a second one is refused.
        PacketDistributor.sendToServer(new SelectMirrorFormPacket(BAT_3));
        assertFalse(TransformManager.isTransforming(player));

        // Stale: the picker opened, but the mirror left the hand before the choice.
        useMirror(new ItemStack(ModItems.RIPPLE_MIRROR.get()));
        // From bat_3_sub_avali the picker offers bat_3.
        assertEquals(List.of("form.shape-shifter-curse.bat_3"), buttons().stream().map(b -> b.getMessage().getString()).toList());
        // Emptying the hand after the picker opened makes the choice stale, so the click is
        // refused and the form stays as it was.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        click(buttons().get(0));
        assertFalse(TransformManager.isTransforming(player));
        assertEquals(AVALI, FormManager.current(player).id());
    }

    @Test
    void aFormWithoutVariantsCannotUseTheMirror() {
        ResourceLocation bat0 = ResourceLocation.parse("shape-shifter-curse:bat_0");
        // bat_0 has no variants; bat_3 has exactly one.
        assertEquals(List.of(), RippleMirror.availableForms(bat0));
        assertEquals(List.of(AVALI), RippleMirror.availableForms(BAT_3));
        FormManager.setForm(player, bat0, false);
        // The screen is cleared so the null check afterwards shows that no picker opened.
        Minecraft.getInstance().setScreen(null);
        assertEquals(InteractionResult.FAIL, useMirror(new ItemStack(ModItems.RIPPLE_MIRROR.get())));
        assertNull(Minecraft.getInstance().screen);
        // The refusal message is the last one shown to the player.
        assertEquals("message.shape-shifter-curse.ripple_mirror.no_variants", player.shownMessages.get(player.shownMessages.size() - 1).getString());
    }

    @Test
    void theFormPickerTransformsItsTargetOnlyForAnOperator() {
        ResourceLocation ocelot = ResourceLocation.parse("shape-shifter-curse:ocelot_0");
        FormManager.setForm(player, BAT_3, false);
        // Two passes: first as a normal player, then as an operator; op is granted only before the
        // second pass and never taken away.
        for (boolean op : new boolean[] {false, true}) {
            if (op) launcher.server.getPlayerList().op(player.getGameProfile());
            // The packet names the player himself, by name and UUID, as the target.
            PacketDistributor.sendToPlayer(player, new OpenSelectFormPacket("Alex", player.getUUID()));
            NormalFormSelectScreen screen = assertInstanceOf(NormalFormSelectScreen.class, Minecraft.getInstance().screen);
            click(buttons().stream().filter(b -> b.getMessage().getString().equals("form.shape-shifter-curse.ocelot_0")).findFirst().orElseThrow());
            // The picker closes after the choice in both passes, whether or not the change is
            // allowed.
            assertNull(Minecraft.getInstance().screen, screen + " closes after the choice");
            launcher.tick(TransformManager.TRANSFORM_TICKS);
            // Without op the form stays bat_3; with op it becomes ocelot_0.
            assertEquals(op ? ocelot : BAT_3, FormManager.current(player).id());
        }
    }
}
