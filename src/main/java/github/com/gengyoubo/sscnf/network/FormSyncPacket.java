package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record FormSyncPacket(int entityId, ResourceLocation formId, String formGroupId, List<ResourceLocation> powerIds) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<FormSyncPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "form_sync_packet"));

    /**
     * Returns the type.
     */

    @Override
    public Type<FormSyncPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(FormSyncPacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeVarInt(packet.entityId);
        buffer.writeResourceLocation(packet.formId);
        buffer.writeUtf(packet.formGroupId);
        buffer.writeCollection(packet.powerIds, FriendlyByteBuf::writeResourceLocation);
    }

    /**
     * Decodes values.
     */

    public static FormSyncPacket decode(RegistryFriendlyByteBuf buffer) {
        return new FormSyncPacket(buffer.readVarInt(), buffer.readResourceLocation(), buffer.readUtf(), buffer.readList(FriendlyByteBuf::readResourceLocation));
    }

    /**
     * Queues handling of the packet: the player the packet names takes the form in the client's
     * level, and for the client's own player the synced power list replaces the one the client
     * would compute.
     */

    public static void handle(FormSyncPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (!(context.player().level().getEntity(packet.entityId) instanceof Player player)) return;
            SscApi.currentForm(player).ifPresent(data -> {
                data.setFormId(packet.formId);
                data.setFormGroupId(packet.formGroupId);
                if (player == context.player()) FormPowerRegistry.applySyncedPowerIds(player, packet.formId, packet.powerIds);
            });
        });
    }
}
