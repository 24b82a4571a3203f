/*
 * Holds the fossil drop chances for each loot table and stores them as pretty-printed JSON in
 * fossilsplus.json inside the loader's config directory. The constructor fills built-in defaults
 * for four vanilla chest tables. load either replaces the shared INSTANCE with the file's contents
 * or, when the file is absent, writes the defaults through save. getChance is the lookup the loot
 * code calls.
 */
package lorrino.fossilsplus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "fossilsplus.json");

    // 🔧 Public static instance (shared globally)
    public static ModConfig INSTANCE = new ModConfig();

    // Loot table → item → chance
    public Map<String, Map<String, Double>> structureDrops = new HashMap<>();

    /**
     * Gson uses this no-arg constructor when parsing, so these defaults stay unless the JSON
     * supplies structureDrops, which then replaces the whole map rather than merging with it.
     */
    public ModConfig() {
        // Default loot tables + item chances
        Map<String, Double> ancientCity = new HashMap<>();
        ancientCity.put("shiny_fossil", 0.05);
        ancientCity.put("ha_fossil", 0.05);
        ancientCity.put("iv_fossil", 0.05);
        ancientCity.put("perfect_fossil", 0.01);
        structureDrops.put("minecraft:chests/ancient_city", ancientCity);

        Map<String, Double> desertTemple = new HashMap<>();
        desertTemple.put("shiny_fossil", 0.03);
        desertTemple.put("ha_fossil", 0.03);
        desertTemple.put("iv_fossil", 0.03);
        desertTemple.put("perfect_fossil", 0.005);
        structureDrops.put("minecraft:chests/desert_pyramid", desertTemple);

        Map<String, Double> jungleTemple = new HashMap<>();
        jungleTemple.put("shiny_fossil", 0.03);
        jungleTemple.put("ha_fossil", 0.03);
        jungleTemple.put("iv_fossil", 0.03);
        jungleTemple.put("perfect_fossil", 0.005);
        structureDrops.put("minecraft:chests/jungle_temple", jungleTemple);

        Map<String, Double> stronghold = new HashMap<>();
        stronghold.put("shiny_fossil", 0.04);
        stronghold.put("ha_fossil", 0.04);
        stronghold.put("iv_fossil", 0.04);
        stronghold.put("perfect_fossil", 0.008);
        structureDrops.put("minecraft:chests/stronghold_library", stronghold);
    }

    // ✅ Retrieve the chance for a specific item in a loot table
    public double getChance(String structureId, String itemId) {
        // An unknown table and an unknown item both return 0.0, which the loot code treats as
        // adding nothing.
        Map<String, Double> drops = structureDrops.get(structureId);
        if (drops == null) return 0.0;
        return drops.getOrDefault(itemId, 0.0);
    }

    // ✅ Load config from file
    public static void load() {
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
                // An empty file parses to null, leaving the current instance in place.
                if (loaded != null) INSTANCE = loaded;
            } catch (IOException e) {
                // After a read error INSTANCE keeps its defaults.
                e.printStackTrace();
            }
        } else {
            // The first run writes the default map, so users have a file to edit.
            save(); // create default if missing
        }
    }

    // ✅ Save current config to file
    public static void save() {
        // Overwrites the file with whatever INSTANCE holds at that moment.
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(INSTANCE, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
