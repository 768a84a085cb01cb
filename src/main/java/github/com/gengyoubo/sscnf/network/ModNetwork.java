/*
 * Registers the mod's payloads with NeoForge under one version string, pairing each payload type
 * with a stream codec built from its static encode and decode and with its handler. Entries under
 * playToClient are packets the server sends, and entries under playToServer are packets the client
 * sends. Two helpers build and send client-bound packets for the Ripple Mirror picker and the form
 * attuner.
 */
package github.com.gengyoubo.sscnf.network;

import java.util.List;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.data.PlayerFormData;
import github.com.gengyoubo.sscnf.other.perk.PerkService;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registers every payload of this mod, in the direction its handler serves.
 */
public final class ModNetwork {
    private ModNetwork() {}

    /** Opens the Ripple Mirror picker on the player's client with the forms to choose from. */
    public static void sendOpenRippleMirror(ServerPlayer player, List<ResourceLocation> forms) {
        // The form list goes into the packet as given; the caller decides which forms are offered.
        PacketDistributor.sendToPlayer(player, new OpenRippleMirrorPacket(forms));
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        // NeoForge compares this version string between client and server for these payloads, so
        // it should change whenever any payload's wire format changes.
        PayloadRegistrar registrar = event.registrar("1");
        // To the client.
        registrar.playToClient(FormSyncPacket.TYPE, StreamCodec.ofMember(FormSyncPacket::encode, FormSyncPacket::decode), FormSyncPacket::handle);
        registrar.playToClient(GameplayConfigPacket.TYPE, StreamCodec.ofMember(GameplayConfigPacket::encode, GameplayConfigPacket::decode), GameplayConfigPacket::handle);
        registrar.playToClient(CursedMoonSyncPacket.TYPE, StreamCodec.ofMember(CursedMoonSyncPacket::encode, CursedMoonSyncPacket::decode), CursedMoonSyncPacket::handle);
        registrar.playToClient(OpenColorMenuPacket.TYPE, StreamCodec.ofMember(OpenColorMenuPacket::encode, OpenColorMenuPacket::decode), OpenColorMenuPacket::handle);
        registrar.playToClient(ItemStoresSyncPacket.TYPE, StreamCodec.ofMember(ItemStoresSyncPacket::encode, ItemStoresSyncPacket::decode), ItemStoresSyncPacket::handle);
        registrar.playToClient(SyncForcedSneakingPacket.TYPE, StreamCodec.ofMember(SyncForcedSneakingPacket::encode, SyncForcedSneakingPacket::decode), SyncForcedSneakingPacket::handle);
        registrar.playToClient(VirtualTotemPacket.TYPE, StreamCodec.ofMember(VirtualTotemPacket::encode, VirtualTotemPacket::decode), VirtualTotemPacket::handle);
        registrar.playToClient(PowerAnimationPacket.TYPE, StreamCodec.ofMember(PowerAnimationPacket::encode, PowerAnimationPacket::decode), PowerAnimationPacket::handle);
        // This is the packet that sendOpenRippleMirror sends.
        registrar.playToClient(OpenRippleMirrorPacket.TYPE, StreamCodec.ofMember(OpenRippleMirrorPacket::encode, OpenRippleMirrorPacket::decode), OpenRippleMirrorPacket::handle);
        registrar.playToClient(OpenSelectFormPacket.TYPE, StreamCodec.ofMember(OpenSelectFormPacket::encode, OpenSelectFormPacket::decode), OpenSelectFormPacket::handle);
        registrar.playToClient(ManaSyncPacket.TYPE, StreamCodec.ofMember(ManaSyncPacket::encode, ManaSyncPacket::decode), ManaSyncPacket::handle);
        registrar.playToClient(ChargeStatePacket.TYPE, StreamCodec.ofMember(ChargeStatePacket::encode, ChargeStatePacket::decode), ChargeStatePacket::handle);
        registrar.playToClient(PowerResourcePacket.TYPE, StreamCodec.ofMember(PowerResourcePacket::encode, PowerResourcePacket::decode), PowerResourcePacket::handle);
        registrar.playToClient(FrostDiveStatePacket.TYPE, StreamCodec.ofMember(FrostDiveStatePacket::encode, FrostDiveStatePacket::decode), FrostDiveStatePacket::handle);
        registrar.playToClient(BatAttachStatePacket.TYPE, StreamCodec.ofMember(BatAttachStatePacket::encode, BatAttachStatePacket::decode), BatAttachStatePacket::handle);
        // This is the packet that refreshFormAttuner sends, both to open the screen and to refresh
        // it.
        registrar.playToClient(OpenFormAttunerPacket.TYPE, StreamCodec.ofMember(OpenFormAttunerPacket::encode, OpenFormAttunerPacket::decode), OpenFormAttunerPacket::handle);
        // To the server.
        registrar.playToServer(UnlockPerkPacket.TYPE, StreamCodec.ofMember(UnlockPerkPacket::encode, UnlockPerkPacket::decode), UnlockPerkPacket::handle);
        registrar.playToServer(RequestPowerAnimationPacket.TYPE, StreamCodec.ofMember(RequestPowerAnimationPacket::encode, RequestPowerAnimationPacket::decode), RequestPowerAnimationPacket::handle);
        registrar.playToServer(ActivePowerKeyPacket.TYPE, StreamCodec.ofMember(ActivePowerKeyPacket::encode, ActivePowerKeyPacket::decode), ActivePowerKeyPacket::handle);
        registrar.playToServer(BatDetachRequestPacket.TYPE, StreamCodec.ofMember(BatDetachRequestPacket::encode, BatDetachRequestPacket::decode), BatDetachRequestPacket::handle);
        registrar.playToServer(SelectMirrorFormPacket.TYPE, StreamCodec.ofMember(SelectMirrorFormPacket::encode, SelectMirrorFormPacket::decode), SelectMirrorFormPacket::handle);
        // The client sends this one, so its handler checks the sender's permission level before it
        // acts.
        registrar.playToServer(SetFormPacket.TYPE, StreamCodec.ofMember(SetFormPacket::encode, SetFormPacket::decode), SetFormPacket::handle);
    }

    /**
     * Opens the form attuner on the player's client, or refreshes the open one, with the tier of
     * the attuner they used; statusKey is the message of the last purchase, or empty.
     */
    public static void refreshFormAttuner(ServerPlayer player, String statusKey) {
        // orElseThrow means the player must have form data attached, otherwise this throws
        // NoSuchElementException.
        PlayerFormData data = SscApi.currentForm(player).orElseThrow();
        // The stored group string is parsed back into an id. The packet receives the live perk set
        // itself, not a copy, because the record has no compact constructor.
        PacketDistributor.sendToPlayer(player, new OpenFormAttunerPacket(PerkService.attunerTier(player),
                ResourceLocation.parse(data.getFormGroupId()), data.getUnlockedPerks(), statusKey));
    }
}
