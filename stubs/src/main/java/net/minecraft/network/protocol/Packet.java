// Stand-in for the host: a vanilla packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
