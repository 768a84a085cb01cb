// Stand-in for the host: binary NBT reading and writing.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

public final class NbtIo {
    private NbtIo() {}

    /**
     * Writes a format of its own rather than the game's binary NBT: a true flag before each key, a
     * false flag at the end, and each list element inside a compound under the key "v". Only this
     * stub's read can parse it.
     */
    public static void write(CompoundTag tag, DataOutput out) throws IOException {
        for (String key : tag.getAllKeys()) {
            Object value = valueOf(tag, key);
            out.writeBoolean(true);
            out.writeUTF(key);
            writeValue(value, out);
        }
        out.writeBoolean(false);
    }

    /**
     * Unlike the game's reader, this sets no size or depth limit on the input.
     */
    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        while (in.readBoolean()) {
            String key = in.readUTF();
            readValue(tag, key, in);
        }
        return tag;
    }

    private static void writeValue(Object value, DataOutput out) throws IOException {
        if (value instanceof String s) { out.writeByte(8); out.writeUTF(s); }
        else if (value instanceof Integer i) { out.writeByte(3); out.writeInt(i); }
        else if (value instanceof Long l) { out.writeByte(4); out.writeLong(l); }
        else if (value instanceof Float f) { out.writeByte(5); out.writeFloat(f); }
        else if (value instanceof Double d) { out.writeByte(6); out.writeDouble(d); }
        else if (value instanceof Boolean b) { out.writeByte(1); out.writeBoolean(b); }
        else if (value instanceof CompoundTag c) { out.writeByte(10); write(c, out); }
        else if (value instanceof ListTag list) {
            out.writeByte(9);
            out.writeInt(list.size());
            for (Tag element : list) write(wrap(element), out);
        } else throw new IOException("Cannot write " + value);
    }

    private static void readValue(CompoundTag tag, String key, DataInput in) throws IOException {
        switch (in.readByte()) {
            case 8 -> tag.putString(key, in.readUTF());
            case 3 -> tag.putInt(key, in.readInt());
            case 4 -> tag.putLong(key, in.readLong());
            case 5 -> tag.putFloat(key, in.readFloat());
            case 6 -> tag.putDouble(key, in.readDouble());
            case 1 -> tag.putBoolean(key, in.readBoolean());
            case 10 -> tag.put(key, read(in));
            case 9 -> {
                ListTag list = new ListTag();
                int size = in.readInt();
                for (int i = 0; i < size; i++) list.add(read(in).get("v"));
                tag.put(key, list);
            }
            default -> throw new IOException("Bad NBT type");
        }
    }

    private static CompoundTag wrap(Tag element) {
        CompoundTag holder = new CompoundTag();
        holder.put("v", element);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private static Object valueOf(CompoundTag tag, String key) {
        try {
            Field field = CompoundTag.class.getDeclaredField("values");
            field.setAccessible(true);
            return ((Map<String, Object>) field.get(tag)).get(key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
