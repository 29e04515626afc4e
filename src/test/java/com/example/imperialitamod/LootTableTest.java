/*
 * Samples chest loot tables from the server's registry with a fixed seed and checks, for each
 * table, the pool count and how often MALDICION_DE_SANGRE and IMPERIAL_SWORD drop. Expected curse
 * chances come from the map, and the sword chance is 0.2 only for class_39.field_683. A table with
 * any nonzero chance must have exactly one pool more than an untouched table.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import net.minecraft.class_1799;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class LootTableTest {
    @Test
    void namedChestTablesGetOneChancePoolOfTheirItemOthersNone() {
        var tables = Game.start().server.method_30611().method_30530(class_7924.field_50079);
        Map.of(class_39.field_24046, 0.2f, class_39.field_24047, 0.1f, class_39.field_24048, 0.1f, class_39.field_24049, 0.1f,
                class_39.field_615, 0.25f, class_39.field_24050, 0.05f, class_39.field_683, 0f, class_39.SIMPLE_DUNGEON_CHEST, 0f)
                .forEach((key, curseChance) -> {
                    class_52 table = tables.method_40290(key).value();
                    float swordChance = key == class_39.field_683 ? 0.2f : 0f;
                    // field_683 has a curse chance of 0 but a sword chance of 0.2, so it still
                    // expects two pools.
                    assertEquals(curseChance + swordChance > 0 ? 2 : 1, table.pools().size(), key.toString());
                    // Seed 7 is set again for each table, so every run draws the same items.
                    class_5819 random = class_5819.method_43049(7);
                    int curses = 0;
                    int swords = 0;
                    // Counts matching stacks, not items, so a stack holding several items counts
                    // once.
                    for (int i = 0; i < 4000; i++) {
                        for (class_1799 stack : table.generate(random)) {
                            curses += stack.method_31574(ImperialitaMod.MALDICION_DE_SANGRE) ? 1 : 0;
                            swords += stack.method_31574(ImperialitaMod.IMPERIAL_SWORD) ? 1 : 0;
                        }
                    }
                    // A 0.02 tolerance over 4000 rolls: a 0.1 chance expects 400 hits and accepts
                    // 320 to 480.
                    assertEquals(curseChance, curses / 4000f, 0.02, key.toString());
                    assertEquals(swordChance, swords / 4000f, 0.02, key.toString());
                });
    }
}
