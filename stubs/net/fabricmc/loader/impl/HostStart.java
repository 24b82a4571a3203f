// Stand-in for the host's start (Minecraft with Fabric Loader): loads the mod, opens chests of the
// loot tables named on the command line and shows the registered item groups.
package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.*;

public final class HostStart {
    private static final Gson GSON = new Gson();
    // Handed to the fabric-datagen entrypoints, as a data-generation run does.
    public static final FabricDataGenerator DATA_GENERATOR = new FabricDataGenerator();
    // Key to text, from the mod's assets/<id>/lang/en_us.json.
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    // Reads fabric.mod.json and the mod's language file, and calls its entrypoints.
    public static void loadMod() throws Exception {
        JsonObject mod = GSON.fromJson(resource("fabric.mod.json"), JsonObject.class);
        LANGUAGE.putAll(GSON.fromJson(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
            ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(DATA_GENERATOR);
        }
    }

    // Builds the table with this id as its loading does: empty, then handed to LootTableEvents.MODIFY.
    public static class_52 loadTable(String id) {
        class_52.class_53 builder = new class_52.class_53();
        for (LootTableEvents.Modify listener : LootTableEvents.MODIFY.listeners) {
            listener.modifyLootTable(new class_5321<>(class_2960.method_60654(id)), builder, null, null);
        }
        return builder.method_338();
    }

    // Arguments: the number of chests to open of each table, then the loot-table ids.
    public static void main(String[] args) throws Exception {
        loadMod();
        System.out.println("Data generation packs created: " + DATA_GENERATOR.packs);
        int chests = Integer.parseInt(args[0]);
        Random random = new Random();
        for (int t = 1; t < args.length; t++) {
            class_52 table = loadTable(args[t]);
            Map<String, Integer> counts = new TreeMap<>();
            for (int chest = 0; chest < chests; chest++) {
                for (class_1799 stack : table.generateLoot(random)) counts.merge(name(stack), 1, Integer::sum);
            }
            System.out.println(args[t] + ": " + table.pools.size() + " fossil pools; in " + args[0] + " chests: " + counts);
        }
        for (class_1761 group : class_7923.field_44687) {
            System.out.println("Item group " + translate(group.method_7737().key) + ", icon " + name(group.method_7747()));
            for (class_1799 stack : group.method_47313()) {
                List<class_2561> tooltip = new ArrayList<>();
                stack.method_7909().method_7851(stack, null, tooltip, null);
                System.out.println("  " + name(stack));
                for (class_2561 line : tooltip) System.out.println("    " + translate(line.key) + " [" + line.formatting + "]");
            }
        }
    }

    private static String translate(String key) {
        return LANGUAGE.getOrDefault(key, key);
    }

    private static String name(class_1799 stack) {
        return translate(stack.method_7909().method_7876());
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static Reader resource(String path) {
        return new InputStreamReader(HostStart.class.getClassLoader().getResourceAsStream(path), java.nio.charset.StandardCharsets.UTF_8);
    }
}
