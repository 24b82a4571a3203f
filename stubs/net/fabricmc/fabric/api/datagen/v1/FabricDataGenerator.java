// Stand-in for Fabric API's FabricDataGenerator: counts the packs that entrypoints create.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    public int packs;

    public Pack createPack() {
        packs++;
        return new Pack();
    }

    // A pack of data providers; this stand-in runs none.
    public static class Pack {
    }
}
