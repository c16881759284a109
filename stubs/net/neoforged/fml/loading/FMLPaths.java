// Stand-in for NeoForge's FMLPaths: the config folder in the game folder that the loader was given.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir;

    public Path get() {
        return gameDir.resolve("config");
    }
}
