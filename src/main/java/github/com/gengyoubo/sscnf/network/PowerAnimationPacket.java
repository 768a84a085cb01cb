/*
 * Describes an animation command for one entity: start an animation that runs for a time, for a
 * count or in a loop, or stop it. The static factories build a packet with entity id -1, forEntity
 * returns a copy aimed at a real id, and asRefresh returns a copy flagged as a refresh. On receipt
 * the decoded packet goes to PowerAnimationClientHandler on the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.PowerAnimationClientHandler;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Synchronizes power animations between server and clients.
 */
public record PowerAnimationPacket(int entityId,
                                   String animationId,
                                   Mode mode,
                                   int durationOrCount,
                                   boolean refresh) implements CustomPacketPayload {
    public static final Type<PowerAnimationPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "power_animation_packet"));

    /**
     * writeEnum sends the constant's ordinal, so reordering or inserting constants changes how
     * already-written packets are read.
     */
    public enum Mode {
        TIME,
        COUNT,
        LOOP,
        STOP
    }

    @Override
    public Type<PowerAnimationPacket> type() {
        return TYPE;
    }

    public static PowerAnimationPacket start(ResourceLocation animationId, Mode mode, int durationOrCount) {
        return new PowerAnimationPacket(-1, animationId.toString(), mode, durationOrCount, false);
    }

    public static PowerAnimationPacket stop() {
        // Unlike stopMatching, this stop carries an empty animation id. Both set the count to -1.
        return new PowerAnimationPacket(-1, "", Mode.STOP, -1, false);
    }

    public static PowerAnimationPacket stopMatching(ResourceLocation animationId) {
        return new PowerAnimationPacket(-1, animationId.toString(), Mode.STOP, -1, false);
    }

    /**
     * Records are immutable, so this and asRefresh build copies. For example, start(id, TIME,
     * 40).forEntity(12).asRefresh() yields (12, id, TIME, 40, true).
     */
    public PowerAnimationPacket forEntity(int targetEntityId) {
        return new PowerAnimationPacket(targetEntityId, this.animationId, this.mode, this.durationOrCount, this.refresh);
    }

    public PowerAnimationPacket asRefresh() {
        return new PowerAnimationPacket(this.entityId, this.animationId, this.mode, this.durationOrCount, true);
    }

    public static void encode(PowerAnimationPacket msg, RegistryFriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.writeUtf(msg.animationId, 256);
        buf.writeEnum(msg.mode);
        buf.writeVarInt(msg.durationOrCount);
        buf.writeBoolean(msg.refresh);
    }

    public static PowerAnimationPacket decode(RegistryFriendlyByteBuf buf) {
        return new PowerAnimationPacket(buf.readInt(), buf.readUtf(256), buf.readEnum(Mode.class), buf.readVarInt(), buf.readBoolean());
    }

    public static void handle(PowerAnimationPacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> PowerAnimationClientHandler.apply(msg));
    }
}
