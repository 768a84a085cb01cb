/*
 * This is a server-side request to unlock a perk by id. PerkService.unlock decides the result, and
 * the result's name becomes a translation key shown to the player in the action bar. The same key
 * is then passed to ModNetwork.refreshFormAttuner.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.other.perk.PerkService;

import java.util.Locale;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record UnlockPerkPacket(ResourceLocation perkId) implements CustomPacketPayload {
    public static final Type<UnlockPerkPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "unlock_perk_packet"));

    @Override
    public Type<UnlockPerkPacket> type() {
        return TYPE;
    }

    public static void encode(UnlockPerkPacket msg, RegistryFriendlyByteBuf buf) {
        buf.writeResourceLocation(msg.perkId);
    }

    public static UnlockPerkPacket decode(RegistryFriendlyByteBuf buf) {
        return new UnlockPerkPacket(buf.readResourceLocation());
    }

    public static void handle(UnlockPerkPacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // Only a ServerPlayer sender is handled; otherwise nothing is unlocked or shown.
            ServerPlayer player = ctx.player() instanceof ServerPlayer serverPlayer ? serverPlayer : null;
            if (player == null) {
                return;
            }
            PerkService.UnlockResult result = PerkService.unlock(player, msg.perkId);
            // Locale.ROOT keeps lowercasing independent of the server's default locale. A constant
            // named SOME_CASE yields screen.shape-shifter-curse.form_attuner.purchase.some_case.
            String key = "screen.shape-shifter-curse.form_attuner.purchase." + result.name().toLowerCase(Locale.ROOT);
            // Passing true shows the message above the hotbar rather than in chat.
            player.displayClientMessage(Component.translatable(key), true);
            ModNetwork.refreshFormAttuner(player, key);
        });
    }
}
