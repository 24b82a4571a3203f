package lorrino.fossilsplus;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.impl.HostStart;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FossilsPlusTest {
    private static final Path CONFIG = Path.of("config", "fossilsplus.json");
    /**
     * Expected order of the fossils, used by both the group test and the ancient-city test; index
     * i also pairs with formats in the tooltip test.
     */
    private static final List<class_1792> FOSSILS = List.of(
            FossilsPlus.SHINY_FOSSIL, FossilsPlus.HA_FOSSIL, FossilsPlus.IV_FOSSIL, FossilsPlus.PERFECT_FOSSIL);
    private static String written;

    // Starts the mod once, as the host does through fabric.mod.json, with no config file yet.
    @BeforeAll
    static void startHost() throws Exception {
        // Deleting the file first makes the mod write its defaults, and readString fails if it did
        // not.
        Files.deleteIfExists(CONFIG);
        HostStart.loadMod();
        written = Files.readString(CONFIG);
    }

    @Test
    void loadRegistersFossilsAndGroupAndWritesDefaultConfig() {
        // Keys derive from registry ids, so this checks each fossil's fossilsplus id.
        assertEquals(List.of("item.fossilsplus.shiny_fossil", "item.fossilsplus.ha_fossil", "item.fossilsplus.iv_fossil",
                "item.fossilsplus.perfect_fossil"), FOSSILS.stream().map(class_1792::method_7876).toList());
        assertNotNull(class_7923.field_44687.method_10223(class_2960.method_60654("fossilsplus:fossils_group")));
        // Parsing the written text back and comparing it with a fresh ModConfig shows that the
        // default drops survive the JSON round trip.
        assertEquals(new ModConfig().structureDrops, new Gson().fromJson(written, ModConfig.class).structureDrops);
        assertEquals(1, HostStart.DATA_GENERATOR.packs);
    }

    @Test
    void chestPoolsFollowTheConfigFile() throws Exception {
        // Each call starts from an empty table and replays the listeners, so the pools reflect the
        // config as it is now.
        List<class_55> pools = HostStart.loadTable("minecraft:chests/ancient_city").pools;
        assertEquals(FOSSILS, pools.stream().map(pool -> pool.entry().item()).toList());
        // Default chances: 0.05 for each of the first three fossils and 0.01 for the perfect
        // fossil.
        assertEquals(List.of(0.05f, 0.05f, 0.05f, 0.01f), pools.stream().map(pool -> pool.condition().chance()).toList());
        assertTrue(HostStart.loadTable("minecraft:chests/simple_dungeon").pools.isEmpty());

        // An empty file keeps the defaults.
        Files.writeString(CONFIG, "");
        ModConfig.load();
        assertEquals(4, HostStart.loadTable("minecraft:chests/ancient_city").pools.size());

        // An edited file replaces them whole, and a fossil at 0 or left out gets no pool.
        String edited = "{\"structureDrops\": {\"minecraft:chests/simple_dungeon\": {\"ha_fossil\": 0.5, \"iv_fossil\": 0}}}";
        Files.writeString(CONFIG, edited);
        ModConfig.load();
        // The edited map has no ancient_city key, so it adds nothing there.
        assertTrue(HostStart.loadTable("minecraft:chests/ancient_city").pools.isEmpty());
        pools = HostStart.loadTable("minecraft:chests/simple_dungeon").pools;
        // iv_fossil at 0 and the two unlisted fossils add no pool, which leaves one pool with
        // chance 0.5. Record equality checks the item and the chance together.
        assertEquals(List.of(new class_55(new class_219(0.5f), new class_77(FossilsPlus.HA_FOSSIL))), pools);
        // Reloading must leave an existing file as it was.
        assertEquals(edited, Files.readString(CONFIG));
    }

    @Test
    void groupShowsFossilsInOrderWithTranslatedNamesAndTooltips() {
        // The first group in registration order is taken as the fossils group.
        class_1761 group = class_7923.field_44687.iterator().next();
        assertTrue(HostStart.LANGUAGE.containsKey(group.method_7737().key));
        assertSame(FossilsPlus.SHINY_FOSSIL, group.method_7747().method_7909());
        assertEquals(FOSSILS, group.method_47313().stream().map(class_1799::method_7909).toList());

        List<class_124> formats = List.of(class_124.field_1065, class_124.field_1075, class_124.field_1060, class_124.field_1076);
        for (int i = 0; i < FOSSILS.size(); i++) {
            class_1792 fossil = FOSSILS.get(i);
            List<class_2561> tooltip = new ArrayList<>();
            // Context and type are passed as null, so the mod's tooltip code must not use them.
            fossil.method_7851(new class_1799(fossil), null, tooltip, null);
            assertEquals(1, tooltip.size());
            // Only the perfect fossil's key ends in .tooltip1.
            assertEquals(fossil.method_7876() + (fossil == FossilsPlus.PERFECT_FOSSIL ? ".tooltip1" : ".tooltip"), tooltip.get(0).key);
            assertEquals(formats.get(i), tooltip.get(0).formatting);
            assertTrue(HostStart.LANGUAGE.keySet().containsAll(List.of(tooltip.get(0).key, fossil.method_7876())));
        }
    }
}
