// Stand-in for Minecraft's LootTable (class_52): its pools, each rolled when a chest is opened.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_52 {
    public final List<class_55> pools = new ArrayList<>();

    // The loot of one chest: every pool rolled once.
    public List<class_1799> generateLoot(Random random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55 pool : pools) {
            if (random.nextFloat() < pool.condition().chance()) loot.add(new class_1799(pool.entry().item()));
        }
        return loot;
    }

    public static class class_53 {
        private final class_52 table = new class_52();

        // Fabric API's FabricLootTableBuilder.pool, which the game's builder implements.
        public class_53 pool(class_55 pool) {
            table.pools.add(pool);
            return this;
        }

        public class_52 method_338() {
            return table;
        }
    }
}
