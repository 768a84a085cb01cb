package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record FormSyncPacket(ResourceLocation formId, String formGroupId, List<ResourceLocation> powerIds) implements CustomPacketPayload {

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
        buffer.writeResourceLocation(packet.formId);
        buffer.writeUtf(packet.formGroupId);
        buffer.writeCollection(packet.powerIds, FriendlyByteBuf::writeResourceLocation);
    }

    /**
     * Decodes values.
     */

    public static FormSyncPacket decode(RegistryFriendlyByteBuf buffer) {
        return new FormSyncPacket(buffer.readResourceLocation(), buffer.readUtf(), buffer.readList(FriendlyByteBuf::readResourceLocation));
    }

    /**
     * Queues handling of the packet: the client's player takes the form, and the synced power
     * list replaces the one the client would compute.
     */

    public static void handle(FormSyncPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> SscApi.currentForm(context.player()).ifPresent(data -> {
            data.setFormId(packet.formId);
            data.setFormGroupId(packet.formGroupId);
            FormPowerRegistry.applySyncedPowerIds(context.player(), packet.formId, packet.powerIds);
        }));
    }
}
