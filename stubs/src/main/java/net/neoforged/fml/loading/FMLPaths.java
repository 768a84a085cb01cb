// Stand-in for the host: the game's folders; the config folder is the launcher's.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

import standin.Launcher;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        Launcher launcher = Launcher.current();
        return launcher == null ? Paths.get("run/config") : launcher.configDir;
    }
}
