// Stand-in host helper: builds the vanilla chest loot tables (one plain pool each), lets Fabric's LootTableEvents.MODIFY
// change them, and registers them.
package net.minecraft.standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public final class LootTableLoader {
    private LootTableLoader() {
    }

    public static class_2378<class_52> load() {
        Map<class_5321<class_52>, class_1792> vanilla = new LinkedHashMap<>();
        for (class_5321<class_52> key : List.of(class_39.field_24046, class_39.field_24047, class_39.field_24048,
                class_39.field_24049, class_39.field_615, class_39.field_24050)) {
            vanilla.put(key, class_1802.field_8695);
        }
        vanilla.put(class_39.field_683, class_1802.field_8598);
        vanilla.put(class_39.SIMPLE_DUNGEON_CHEST, class_1802.field_8620);
        // The lookup handed to MODIFY is an empty anonymous class that overrides nothing, unlike
        // the game's lookup of the loaded registries.
        class_7225.class_7874 registries = new class_7225.class_7874() {
        };
        class_2378<class_52> tables = new class_2370<>(class_7924.field_50079);
        vanilla.forEach((key, item) -> {
            class_52.class_53 builder = new class_52.class_53().method_336(class_55.method_347().method_351(class_77.method_411(item)));
            // Only MODIFY fires here; Fabric's REPLACE and ALL_LOADED events are not invoked.
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, registries);
            tables.add(key, builder.build());
        });
        return tables;
    }
}
