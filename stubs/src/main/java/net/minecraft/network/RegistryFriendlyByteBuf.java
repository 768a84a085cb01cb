// Stand-in for the host: a byte buffer that can also write registry entries.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf() {}

    public RegistryFriendlyByteBuf(byte[] data) { super(data); }
}
