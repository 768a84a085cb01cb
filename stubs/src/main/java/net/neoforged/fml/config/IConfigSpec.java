// Stand-in for the host: a config specification that can load and save its file.
package net.neoforged.fml.config;

import java.nio.file.Path;

public interface IConfigSpec {
    void load(Path file);

    void save();
}
