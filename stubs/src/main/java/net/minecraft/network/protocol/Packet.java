// Stand-in for the host: a vanilla packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
    /** Runs the packet on the receiving side; packets nobody handles here do nothing. */
    default void handle(T listener) {}
}
