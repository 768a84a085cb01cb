// Stand-in for the host: a byte buffer with Minecraft's typed writes and reads.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

/**
 * Writing and reading use separate streams here, unlike the game's single Netty buffer. A buffer
 * made without bytes cannot be read, and writes to a buffer made from bytes are never read back.
 */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public FriendlyByteBuf() {}

    public FriendlyByteBuf(byte[] data) { in = new DataInputStream(new ByteArrayInputStream(data)); }

    public byte[] toByteArray() { return bytes.toByteArray(); }
    public int readableBytes() { try { return in == null ? 0 : in.available(); } catch (IOException e) { throw new UncheckedIOException(e); } }

    private interface Write { void run() throws IOException; }
    private interface Read<T> { T run() throws IOException; }
    private FriendlyByteBuf w(Write write) { try { write.run(); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
    private <T> T r(Read<T> read) {
        if (in == null) throw new IllegalStateException("Buffer is not readable");
        // Reading past the end throws IllegalStateException here, whereas the game's buffer throws
        // IndexOutOfBoundsException.
        try { return read.run(); } catch (IOException e) { throw new IllegalStateException("Buffer underflow", e); }
    }

    public FriendlyByteBuf writeBoolean(boolean v) { return w(() -> out.writeBoolean(v)); }
    public boolean readBoolean() { return r(in::readBoolean); }
    public FriendlyByteBuf writeByte(int v) { return w(() -> out.writeByte(v)); }
    public byte readByte() { return r(in::readByte); }
    public FriendlyByteBuf writeInt(int v) { return w(() -> out.writeInt(v)); }
    public int readInt() { return r(in::readInt); }
    public FriendlyByteBuf writeLong(long v) { return w(() -> out.writeLong(v)); }
    public long readLong() { return r(in::readLong); }
    public FriendlyByteBuf writeFloat(float v) { return w(() -> out.writeFloat(v)); }
    public float readFloat() { return r(in::readFloat); }
    public FriendlyByteBuf writeDouble(double v) { return w(() -> out.writeDouble(v)); }
    public double readDouble() { return r(in::readDouble); }

    public FriendlyByteBuf writeVarInt(int value) {
        return w(() -> {
            int v = value;
            while ((v & ~0x7F) != 0) { out.writeByte((v & 0x7F) | 0x80); v >>>= 7; }
            out.writeByte(v);
        });
    }
    public int readVarInt() {
        int result = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            result |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new IllegalStateException("VarInt too big");
        } while ((b & 0x80) != 0);
        return result;
    }

    public FriendlyByteBuf writeUtf(String value) { return writeUtf(value, 32767); }
    public FriendlyByteBuf writeUtf(String value, int maxLength) {
        // The game throws an EncoderException here, and it also rejects strings whose UTF-8 bytes
        // exceed three times the limit. This stub checks only the character count.
        if (value.length() > maxLength) throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
        byte[] data = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        writeVarInt(data.length);
        return w(() -> out.write(data));
    }
    public String readUtf() { return readUtf(32767); }
    public String readUtf(int maxLength) {
        int length = readVarInt();
        if (length > maxLength * 3) throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed");
        byte[] data = r(() -> in.readNBytes(length));
        if (data.length != length) throw new IllegalStateException("Buffer underflow");
        String value = new String(data, java.nio.charset.StandardCharsets.UTF_8);
        if (value.length() > maxLength) throw new IllegalStateException("The received string length is longer than maximum allowed (" + value.length() + " > " + maxLength + ")");
        return value;
    }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }
    public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf(32767)); }
    public FriendlyByteBuf writeUUID(UUID id) { writeLong(id.getMostSignificantBits()); return writeLong(id.getLeastSignificantBits()); }
    public UUID readUUID() { return new UUID(readLong(), readLong()); }
    /**
     * Writes three ints, unlike the game, which packs the position into one long.
     */
    public FriendlyByteBuf writeBlockPos(BlockPos pos) { writeInt(pos.getX()); writeInt(pos.getY()); return writeInt(pos.getZ()); }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf writeEnum(Enum<?> value) { return writeVarInt(value.ordinal()); }
    public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[readVarInt()]; }

    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        writeBoolean(tag != null);
        return tag == null ? this : w(() -> NbtIo.write(tag, out));
    }
    public CompoundTag readNbt() { return readBoolean() ? r(() -> NbtIo.read(in)) : null; }

    public <T> void writeCollection(Collection<T> values, BiConsumer<? super FriendlyByteBuf, T> writer) {
        writeVarInt(values.size());
        for (T value : values) writer.accept(this, value);
    }
    public <T> List<T> readList(Function<? super FriendlyByteBuf, T> reader) {
        int size = readVarInt();
        List<T> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) result.add(reader.apply(this));
        return result;
    }
}
