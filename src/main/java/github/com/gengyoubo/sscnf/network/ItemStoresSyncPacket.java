/*
 * Carries a compound NBT tag of item stores and hands it to ClientPacketHandlers.setItemStores on
 * the main thread. The tag is written whole with writeNbt and read back with readNbt.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ItemStoresSyncPacket(CompoundTag stores) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<ItemStoresSyncPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "item_stores_sync_packet"));

    /**
     * Returns the type.
     */

    @Override
    public Type<ItemStoresSyncPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(ItemStoresSyncPacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeNbt(packet.stores);
    }

    /**
     * Decodes values.
     */

    public static ItemStoresSyncPacket decode(RegistryFriendlyByteBuf buffer) {
        CompoundTag tag = buffer.readNbt();
        // readNbt can return null, which is replaced here by an empty CompoundTag, so the handler
        // always receives a tag.
        return new ItemStoresSyncPacket(tag == null ? new CompoundTag() : tag);
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(ItemStoresSyncPacket packet, IPayloadContext context) {
        // The tag decoded here is passed on as the same instance, not rebuilt.
        context.enqueueWork(() -> ClientPacketHandlers.setItemStores(packet.stores));
    }
}
