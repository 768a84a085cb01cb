// Stand-in for the host: access to registries while reading and writing data.
package net.minecraft.core;

public interface HolderLookup {
    /** The registries in use; the stand-in has one shared set, so this carries nothing. */
    interface Provider {
        Provider EMPTY = new Provider() {};
    }
}
