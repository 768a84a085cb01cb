package github.com.gengyoubo.sscnf.form;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.data.PlayerFormData;
import github.com.gengyoubo.sscnf.network.FormSyncPacket;
import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.util.AccessoryPowers;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Reads and changes the form a player is in. The client learns its form and powers, and the forms
 * of the players it sees, through FormSyncPacket.
 */
@EventBusSubscriber(modid = "shape_shifter_curse")
public final class FormManager {
    private FormManager() {}

    /** The player's form; a form id that is no longer known counts as the original form. */
    public static FormDefinition current(Player player) {
        FormDefinition form = SscApi.currentForm(player).map(data -> FormRegistry.get(data.getFormId())).orElse(null);
        return form == null ? FormRegistry.get(FormRegistry.ORIGINAL_BEFORE_ENABLE) : form;
    }

    /**
     * Puts the player in a known form and its group, re-applies worn accessories and tells the
     * client. announce shows the new form on the action bar.
     */
    public static void setForm(Player player, ResourceLocation formId, boolean announce) {
        FormDefinition form = FormRegistry.get(formId);
        if (form == null) throw new IllegalArgumentException("Unknown form: " + formId);
        PlayerFormData data = SscApi.currentForm(player).orElseThrow();
        data.setFormId(form.id());
        data.setFormGroupId(form.group().toString());
        AccessoryPowers.ReApplyAccessoryPowerOnPlayerFormChange(player);
        if (player instanceof ServerPlayer serverPlayer) {
            synchronize(serverPlayer);
            if (announce) serverPlayer.displayClientMessage(Component.translatable("message.shape-shifter-curse.transformed",
                    Component.translatable(form.id().toLanguageKey("form"))), true);
        }
    }

    /** Sends the player's form, group and power ids to their client and to every player who sees them. */
    public static void synchronize(ServerPlayer player) {
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(player, packet(player));
    }

    private static FormSyncPacket packet(ServerPlayer player) {
        PlayerFormData data = SscApi.currentForm(player).orElseThrow();
        return new FormSyncPacket(player.getId(), current(player).id(), data.getFormGroupId(), FormPowerRegistry.idsForPlayerBase(player));
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) synchronize(player);
    }

    /** A player who starts to see another, at login or on coming near, learns that one's form. */
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getEntity() instanceof ServerPlayer player && event.getTarget() instanceof ServerPlayer target) PacketDistributor.sendToPlayer(player, packet(target));
    }
}
