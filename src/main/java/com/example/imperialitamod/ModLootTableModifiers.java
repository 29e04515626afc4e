/*
 * Registers a loot table modification callback that adds an extra pool to chosen class_39 tables.
 * Each added pool holds a single item entry and rolls once, gated by a chance condition. The pool
 * is added alongside the table's existing pools.
 */
package com.example.imperialitamod;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class ModLootTableModifiers {
   private ModLootTableModifiers() {
   }

   public static void modifyLootTables() {
      LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
         // MALDICION_DE_SANGRE odds per key: field_24046 gets 0.2; field_24047, field_24048 and
         // field_24049 get 0.1 through the final else; field_615 gets 0.25; field_24050 gets 0.05;
         // all other keys get no pool.
         if (key.equals(class_39.field_24046)) {
            addBloodCurse(tableBuilder, 0.2F);
         } else if (!key.equals(class_39.field_24047) && !key.equals(class_39.field_24048) && !key.equals(class_39.field_24049)) {
            if (key.equals(class_39.field_615)) {
               addBloodCurse(tableBuilder, 0.25F);
            } else if (key.equals(class_39.field_24050)) {
               addBloodCurse(tableBuilder, 0.05F);
            }
         } else {
            addBloodCurse(tableBuilder, 0.1F);
         }

         // This is a separate if, not part of the chain, so field_683 gets the sword pool whether
         // or not the chain above matched it.
         if (key.equals(class_39.field_683)) {
            addImperialSword(tableBuilder, 0.2F);
         }

      });
   }

   private static void addBloodCurse(class_52.class_53 tableBuilder, float chance) {
      // One roll, gated by the chance condition: with chance 0.2, about one table roll in five
      // yields the item.
      class_55.class_56 pool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(class_219.method_932(chance)).method_351(class_77.method_411(ImperialitaMod.MALDICION_DE_SANGRE));
      tableBuilder.method_336(pool);
   }

   private static void addImperialSword(class_52.class_53 tableBuilder, float chance) {
      // Same pool shape as addBloodCurse; only the item entry differs.
      class_55.class_56 pool = class_55.method_347().method_352(class_44.method_32448(1.0F)).method_356(class_219.method_932(chance)).method_351(class_77.method_411(ImperialitaMod.IMPERIAL_SWORD));
      tableBuilder.method_336(pool);
   }
}
