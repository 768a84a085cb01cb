// Stand-in for the host: holds attachments; serializable ones are saved under their registry id.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValue.get()); }
    public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
    public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }
    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T value) { return (T) attachments.put(type, value); }
    public <T> T setData(Supplier<AttachmentType<T>> type, T value) { return setData(type.get(), value); }

    /** Writes every serializable attachment. */
    @SuppressWarnings("unchecked")
    public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        attachments.forEach((type, value) -> {
            ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
            // Writes each value by casting it to INBTSerializable; NeoForge writes through the
            // serializer given to the attachment type's builder.
            if (type.serializable && id != null) tag.put(id.toString(), ((INBTSerializable<CompoundTag>) value).serializeNBT(provider));
        });
        return tag;
    }

    /** Reads attachments written by serializeAttachments. */
    @SuppressWarnings("unchecked")
    public void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
        for (String key : tag.getAllKeys()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
            if (type == null || !type.serializable) continue;
            Object value = type.defaultValue.get();
            ((INBTSerializable<CompoundTag>) value).deserializeNBT(provider, tag.getCompound(key));
            attachments.put(type, value);
        }
    }
}
