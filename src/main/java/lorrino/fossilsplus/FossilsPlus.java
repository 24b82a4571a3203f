/*
 * Defines four fossil items, each adding one translated, formatted tooltip line, gathers them in a
 * custom item group, and puts them into chest loot. At startup onInitialize first loads the shared
 * ModConfig, then registers the items and the group under the fossilsplus namespace, then listens
 * for loot table changes. For each table named in the config, addFossilPool appends one
 * chance-gated pool per fossil, reading its probability from ModConfig.INSTANCE. The config must
 * therefore be loaded before any loot table is built.
 */
package lorrino.fossilsplus;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_124;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;

/**
 * This is the main class for the FossilsPlus mod.
 * It is responsible for loading the mod and registering the items.
 * It also adds the fossils to the game's loot tables.
 */
public class FossilsPlus implements ModInitializer {
// Define the mod ID
public static final String MOD_ID = "fossilsplus";

    // Shiny Fossil
    public static final class_1792 SHINY_FOSSIL = new class_1792(new class_1792.class_1793()) {
        // Each fossil is an anonymous subclass that overrides only this tooltip hook; the other
        // three repeat the pattern with their own translation key and formatting constant.
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            tooltip.add(class_2561.method_43471("item.fossilsplus.shiny_fossil.tooltip")
                    .method_27692(class_124.field_1065));
        }
    };

    // HA Fossil
    public static final class_1792 HA_FOSSIL = new class_1792(new class_1792.class_1793()) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            tooltip.add(class_2561.method_43471("item.fossilsplus.ha_fossil.tooltip")
                    .method_27692(class_124.field_1075));
        }
    };

    // IV Fossil
    public static final class_1792 IV_FOSSIL = new class_1792(new class_1792.class_1793()) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            tooltip.add(class_2561.method_43471("item.fossilsplus.iv_fossil.tooltip")
                    .method_27692(class_124.field_1060));
        }
    };

    // Perfect Fossil
    public static final class_1792 PERFECT_FOSSIL = new class_1792(new class_1792.class_1793()) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            // Unlike the other three, this key ends in tooltip1, so the language entry must use
            // exactly that name.
            tooltip.add(class_2561.method_43471("item.fossilsplus.perfect_fossil.tooltip1")
                    .method_27692(class_124.field_1076));
        }
    };

    /**
     * Built when the class loads, after the four item fields above, since static fields initialize
     * in order; the icon supplier runs lazily and the entries lambda fixes the display order.
     */
    private static final class_1761 FOSSILS_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(FossilsPlus.SHINY_FOSSIL))
            .method_47321(class_2561.method_43471("itemGroup.fossilsplus.group"))
            .method_47317((displayContext, entries) -> {
                entries.method_45421(FossilsPlus.SHINY_FOSSIL);
                entries.method_45421(FossilsPlus.HA_FOSSIL);
                entries.method_45421(FossilsPlus.IV_FOSSIL);
                entries.method_45421(FossilsPlus.PERFECT_FOSSIL);
            }).method_47324();

    /**
     * This method is called when the mod is initialized.
     * It is responsible for loading the mod and registering the items.
     * It also adds the fossils to the game's loot tables.
     */
    @Override
    public void onInitialize() {
        // Runs first so that INSTANCE holds the contents of fossilsplus.json, or freshly written
        // defaults, before the loot listener below reads any chances.
        ModConfig.load();
        // Each id becomes fossilsplus:<name>, and the same name is the per-item key looked up in
        // the config, e.g. "shiny_fossil".
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "shiny_fossil"), SHINY_FOSSIL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "ha_fossil"), HA_FOSSIL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "iv_fossil"), IV_FOSSIL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "perfect_fossil"), PERFECT_FOSSIL);
        // The group goes into a different registry from the items, under its own id.
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "fossils_group"), FOSSILS_GROUP);

        // The callback fires once for each loot table as it is built and reads ModConfig.INSTANCE
        // at that time.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Produces the full id, e.g. "minecraft:chests/ancient_city", which must match a
            // config key exactly.
            String tableId = key.method_29177().toString();
            // Tables without a config entry are left unchanged.
            if (!ModConfig.INSTANCE.structureDrops.containsKey(tableId)) return;

            // Every fossil gets its own pool, so the rolls are independent: with the default
            // ancient city values, one chest can hold several fossils, three at 0.05 each and the
            // perfect one at 0.01.
            addFossilPool(tableBuilder, tableId, "shiny_fossil", SHINY_FOSSIL);
            addFossilPool(tableBuilder, tableId, "ha_fossil", HA_FOSSIL);
            addFossilPool(tableBuilder, tableId, "iv_fossil", IV_FOSSIL);
            addFossilPool(tableBuilder, tableId, "perfect_fossil", PERFECT_FOSSIL);
        });
    }

    /**
     * This method adds a fossil pool to the loot table.
     * It is called for each fossil type.
     */
    private void addFossilPool(
            class_52.class_53 tableBuilder,
            String tableId,
            String itemId,
            class_1792 item) {
        // A table or item missing from the config yields 0.0.
        double chance = ModConfig.INSTANCE.getChance(tableId, itemId);
        // Zero or negative chances add no pool at all, so a config value of 0 disables that fossil
        // for that table.
        if (chance <= 0) return;

        // The pool holds a single entry for the item behind a random-chance condition; the double
        // is narrowed to float, so 0.005 becomes 0.005f.
        class_55 pool = class_55.method_347()
                .method_356(class_219.method_932((float)chance))
                .method_351(class_77.method_411(item))
                .method_355();

        // The new pool is appended next to the table's existing pools.
        tableBuilder.pool(pool);
    }
}
