/*
 * Checks client-side rendering and registration with the mod's forms: the feral mouth layer
 * drawing a held item, other players' forms showing on the client, the renderers, layers, chunk
 * render types and screens registered by the mod client, and the long-neck head moved to the
 * neck's head bone. One launcher and one server player are shared by all tests, and setForm
 * changes that player's form and ticks once so the client sees it. Results are read from what
 * render calls record, such as ItemInHandRenderer.drawn and BeaconRenderer.BEAMS, rather than from
 * the buffer passed to them. One test logs out and back in, and that reassigns the shared player.
 */
package github.com.gengyoubo.sscnf.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import github.com.gengyoubo.sscnf.block.FormAttunerBlockEntity;
import github.com.gengyoubo.sscnf.client.screen.AltarScreen;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.registry.ModBlocks;
import github.com.gengyoubo.sscnf.registry.ModEntities;
import github.com.gengyoubo.sscnf.registry.ModMenuTypes;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

import standin.Launcher;

class ClientRenderingTest {
    /**
     * Passed to every render call here; the assertions read recorded draws, never this buffer.
     */
    private static final MultiBufferSource BUFFER = new MultiBufferSource() {};
    private static Launcher launcher;
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(true);
        player = launcher.login("Dev");
    }

    private static void setForm(String form) {
        FormManager.setForm(player, ResourceLocation.parse("shape-shifter-curse:" + form), false);
        // One tick lets the form change reach the client before anything is rendered.
        launcher.tick(1);
    }

    /** Renders a player as the client sees it with each skin model's renderer; returns what was drawn. */
    private static List<ItemInHandRenderer.Drawn> renderPlayer(AbstractClientPlayer seen) {
        Minecraft minecraft = Minecraft.getInstance();
        ItemInHandRenderer items = minecraft.getEntityRenderDispatcher().getItemInHandRenderer();
        // The drawn list is cleared first so the result holds only this call's draws.
        items.drawn.clear();
        // Each renderer in the skin map draws the same player, so every item the layer draws
        // appears once per skin model.
        for (EntityRenderer<? extends Player> renderer : minecraft.getEntityRenderDispatcher().getSkinMap().values()) {
            ((PlayerRenderer) renderer).render(seen, 0.0F, 0.0F, new PoseStack(), BUFFER, 0);
        }
        // A copy is returned because the next call clears the renderer's list.
        return List.copyOf(items.drawn);
    }

    @Test
    void feralMouthDrawsTheHeldItemOnEverySkinAndFirstPersonModelStaysOff() {
        LocalPlayer local = Minecraft.getInstance().player;
        ItemStack stick = new ItemStack(Items.STICK);
        // The stick is set on the client player directly, since rendering reads the client's copy.
        local.setItemInHand(InteractionHand.MAIN_HAND, stick);

        setForm("anubis_wolf_3");
        List<ItemInHandRenderer.Drawn> drawn = renderPlayer(local);
        // Once per skin renderer: in the mouth, as a ground item. First-person Model is absent, so
        // its first-person layer stays off and the mouth layer draws even in first person.
        assertEquals(2, drawn.size());
        for (ItemInHandRenderer.Drawn item : drawn) {
            assertEquals(stick, item.stack());
            // GROUND display context is how the mouth layer draws the item.
            assertEquals(ItemDisplayContext.GROUND, item.displayContext());
        }
        assertFalse(FirstPersonModelCompat.isRenderingPlayer());
        assertTrue(FirstPersonModelCompat.isLocalFirstPerson(local));

        setForm("anubis_wolf_2");
        // The anubis_wolf_2 form has no feral mouth, so nothing is drawn at all.
        assertEquals(List.of(), renderPlayer(local));
        // The held item is cleared so it does not carry into other tests, which share this player.
        local.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
    }

    @Test
    void anotherPlayersFormShowsOnTheClientAndTheFeralMouthDrawsHisItem() {
        // The shared player is put in a different form so the checks below can tell the two
        // players apart.
        setForm("anubis_wolf_2");
        ServerPlayer bob = launcher.login("Bob");
        ResourceLocation wolf = ResourceLocation.parse("shape-shifter-curse:anubis_wolf_3");
        FormManager.setForm(bob, wolf, false);
        launcher.tick(1);
        // The second player's client-side entity is found through the server entity's id.
        AbstractClientPlayer seen = (AbstractClientPlayer) Minecraft.getInstance().level.getEntity(bob.getId());
        assertEquals(wolf, FormManager.current(seen).id());
        // The client's own player keeps his form.
        assertEquals("anubis_wolf_2", FormManager.current(Minecraft.getInstance().player).id().getPath());
        ItemStack stick = new ItemStack(Items.STICK);
        seen.setItemInHand(InteractionHand.MAIN_HAND, stick);
        // Rendering the other player draws the stick he holds on the client.
        assertEquals(stick, renderPlayer(seen).get(0).stack());

        // A client that connects later sees Bob in his form from the start; his logout removes him.
        launcher.logout(player);
        // Logging in again gives a fresh client, and the static field is reassigned so the other
        // tests use the new server player.
        player = launcher.login("Dev");
        // The new client sees the other player in the wolf form without any form change being sent
        // after it connected.
        assertEquals(wolf, FormManager.current((Player) Minecraft.getInstance().level.getEntity(bob.getId())).id());
        launcher.logout(bob);
        // His logout removes his entity from the client level.
        assertNull(Minecraft.getInstance().level.getEntity(bob.getId()));
    }

    @Test
    void modClientRegistersRenderersLayersAndScreens() {
        Minecraft minecraft = Minecraft.getInstance();
        EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
        // The minion's renderer bakes its own layer, so it exists only if the layer definition was registered.
        Map<EntityType<?>, Class<?>> expected = Map.of(
                ModEntities.ANUBIS_WOLF_MINION.get(), AnubisWolfMinionRenderer.class,
                ModEntities.TRANSFORMATIVE_BAT.get(), TransformativeMobRenderers.TransformativeBat.class,
                ModEntities.TRANSFORMATIVE_AXOLOTL.get(), TransformativeMobRenderers.Axolotl.class,
                ModEntities.TRANSFORMATIVE_OCELOT.get(), TransformativeMobRenderers.Ocelot.class,
                ModEntities.TRANSFORMATIVE_SPIDER.get(), TransformativeMobRenderers.Spider.class,
                ModEntities.TRANSFORMATIVE_WOLF.get(), WolfRenderer.class);
        expected.forEach((type, renderer) -> {
            // A renderer is looked up for a new entity of each type in the client level, and its
            // class must be the expected one.
            assertEquals(renderer, dispatcher.getRenderer(type.create(minecraft.level)).getClass());
            // The type must also have default attributes registered.
            assertTrue(DefaultAttributes.hasSupplier(type));
        });
        assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.TEMP_WEB_BRIDGE.get().defaultBlockState()));
        // The web bridge renders in the cutout layer and the form attuner in the translucent
        // layer.
        assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.FORM_ATTUNER.get().defaultBlockState()));

        FormAttunerBlockEntity attuner = new FormAttunerBlockEntity(BlockPos.ZERO, ModBlocks.FORM_ATTUNER.get().defaultBlockState());
        BeaconRenderer.BEAMS.clear();
        minecraft.getBlockEntityRenderDispatcher().getRenderer(attuner).render(attuner, 0.0F, new PoseStack(), BUFFER, 0, 0);
        // The attuner's renderer draws one beacon beam whose height equals the attuner's tier;
        // BEAMS is cleared first so only this beam is there.
        assertEquals(attuner.getTier(), BeaconRenderer.BEAMS.get(0).height());

        // Creating the altar menu opens AltarScreen through the menu screen factory; the screen is
        // reset to none afterwards.
        MenuScreens.create(ModMenuTypes.ALTAR.get(), minecraft, 1, Component.literal("Altar"));
        assertInstanceOf(AltarScreen.class, minecraft.screen);
        minecraft.setScreen(null);
    }

    @Test
    void longNeckMovesTheHeadToTheNeckHeadBoneAndRestoresIt() {
        // The polecat's neck_config names ik_head at the end of its neck chain.
        GeoBone neck = new GeoBone(null, "neck", false, null, false, false);
        // The neck's pivot is 16 up, and its X rotation of a quarter turn is what moves the head
        // below.
        neck.setPivotY(16.0F);
        neck.setRotX((float) (Math.PI / 2));
        GeoBone head = new GeoBone(neck, "ik_head", false, null, false, false);
        head.setPivotY(26.0F);
        head.setPivotZ(-6.0F);
        // The head is added to the neck's children so a walk down from the neck reaches ik_head.
        neck.getChildBones().add(head);
        // Storing this two-bone model under the polecat form's geo path makes the form's model
        // lookup find it.
        GeckoLibCache.getBakedModels().put(ResourceLocation.parse("shape-shifter-curse:geo/form/form_snow_fox_3_sub_marbled_polecat.geo.json"),
                new BakedGeoModel(List.of(neck)));
        LocalPlayer local = Minecraft.getInstance().player;
        ModelPart part = new ModelPart(Map.of());

        setForm("snow_fox_3");
        // snow_fox_3 has no long neck, so apply returns false.
        assertFalse(LongNeckHeadAlignment.apply(local, part));

        setForm("snow_fox_3_sub_marbled_polecat");
        // The part's pose is saved before apply changes it, so restore can put it back.
        LongNeckHeadAlignment.SavedHead saved = LongNeckHeadAlignment.SavedHead.of(part);
        assertTrue(LongNeckHeadAlignment.apply(local, part));
        // The neck turns the head's pivot (10 up, 6 forward of the neck's) a quarter turn about X:
        // 6 above and 10 behind the neck's pivot, in vanilla's Y-down space from 24 px up.
        assertEquals(0.0F, part.x, 1.0E-4F);
        // The head sits 10 up and 6 toward negative z from the neck; a quarter turn about X turns
        // (0, 10, -6) into (0, 6, 10), giving y 16 + 6 = 22, and 24 - 22 = 2 in vanilla space.
        assertEquals(2.0F, part.y, 1.0E-4F);
        assertEquals(10.0F, part.z, 1.0E-4F);
        // The neck's quarter-turn rotation appears on the part as -π/2, the sign flipped for
        // vanilla space.
        assertEquals((float) (-Math.PI / 2), part.xRot, 1.0E-4F);
        saved.restore();
        assertEquals(0.0F, part.y);
        // restore puts back the zero position and rotation saved before apply.
        assertEquals(0.0F, part.xRot);
    }
}
