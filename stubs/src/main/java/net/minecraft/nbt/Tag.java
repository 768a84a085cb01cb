// Stand-in for the host: the NBT value type.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
