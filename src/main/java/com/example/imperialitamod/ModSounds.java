/*
 * Creates and registers seven sound events in class_7923.field_41172 through static field
 * initializers. Each one uses an imperialitamod id built from the given name, and the event itself
 * is created from that same id.
 */
package com.example.imperialitamod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
   public static final class_3414 IMPERIAL_SWEEP = register("sword.imperial_sweep");
   public static final class_3414 IMPERIAL_HIT = register("sword.imperial_hit");
   public static final class_3414 IMPERIAL_CRIT = register("sword.imperial_crit");
   public static final class_3414 CURSED_SWEEP = register("sword.cursed_sweep");
   public static final class_3414 CURSED_HIT = register("sword.cursed_hit");
   public static final class_3414 CURSED_CRIT = register("sword.cursed_crit");
   public static final class_3414 BLEEDING_DAMAGE = register("effect.bleeding_damage");

   private ModSounds() {
   }

   /**
    * The id is built once and used both as the registry key and to create the event, so the two
    * always match.
    */
   private static class_3414 register(String name) {
      class_2960 id = class_2960.method_60655("imperialitamod", name);
      return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
   }

   /**
    * The body is empty; a call only loads the class, which runs the field initializers and their
    * seven registrations.
    */
   public static void registerModSounds() {
   }
}
