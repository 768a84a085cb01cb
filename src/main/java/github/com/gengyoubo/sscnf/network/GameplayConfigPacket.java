/*
 * Carries three gameplay switches (food habit, full stack and shift crawl) and stores them through
 * GameplayConfigState.setClient. Each switch is one boolean byte in a fixed order. handle applies
 * all three in a single call on the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.other.config.GameplayConfigState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GameplayConfigPacket(boolean foodHabit, boolean fullStack, boolean shiftCrawl) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<GameplayConfigPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "gameplay_config"));

    /**
     * Returns the type.
     */

    @Override
    public Type<GameplayConfigPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(GameplayConfigPacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeBoolean(packet.foodHabit);
        buffer.writeBoolean(packet.fullStack);
        buffer.writeBoolean(packet.shiftCrawl);
    }

    /**
     * Decodes values.
     */

    public static GameplayConfigPacket decode(RegistryFriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the three reads fill foodHabit, fullStack and
        // shiftCrawl in the order encode wrote them. Reordering the record fields without changing
        // both methods would swap the switches.
        return new GameplayConfigPacket(buffer.readBoolean(), buffer.readBoolean(), buffer.readBoolean());
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(GameplayConfigPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> GameplayConfigState.setClient(packet.foodHabit, packet.fullStack, packet.shiftCrawl));
    }
}
