// Stand-in for Fabric Loader's FabricLoader: the game directory is the working directory.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public final class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    // config/ under the game directory, made when missing.
    public Path getConfigDir() {
        new File("config").mkdirs();
        return Path.of("config");
    }
}
