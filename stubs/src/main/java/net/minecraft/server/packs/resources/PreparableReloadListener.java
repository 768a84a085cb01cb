// Stand-in for the host: a listener run when the server (re)loads its data packs.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    /** Stand-in: prepares and applies in place, where the host splits the work over threads. */
    void reload(ResourceManager manager);
}
