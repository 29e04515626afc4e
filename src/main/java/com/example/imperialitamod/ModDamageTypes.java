/*
 * Holds three registry keys in the imperialitamod namespace and turns a key into a class_1282 by
 * looking it up in the given world's class_7924.field_42534 registry, with or without an attacker
 * entity. The source methods let any IllegalStateException from the lookup escape. The
 * sourceOrNull variants catch it and return null instead, so their callers must handle null.
 */
package com.example.imperialitamod;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public final class ModDamageTypes {
   public static final class_5321<class_8110> BLEEDING;
   public static final class_5321<class_8110> BLACK_PRIDE;
   public static final class_5321<class_8110> IMPERIAL_SWORD;

   private ModDamageTypes() {
   }

   public static class_1282 source(class_1937 world, class_5321<class_8110> key) {
      // The registry is fetched from the given world on every call and nothing is cached, so the
      // result follows that world's registry.
      class_6880<class_8110> entry = world.method_30349().method_30530(class_7924.field_42534).method_40290(key);
      return new class_1282(entry);
   }

   public static class_1282 source(class_1937 world, class_5321<class_8110> key, class_1297 attacker) {
      class_6880<class_8110> entry = world.method_30349().method_30530(class_7924.field_42534).method_40290(key);
      // The attacker is passed twice, so the same entity fills both entity arguments of
      // class_1282.
      return new class_1282(entry, attacker, attacker);
   }

   public static class_1282 sourceOrNull(class_1937 world, class_5321<class_8110> key) {
      // Only IllegalStateException is caught; any other exception from the lookup still reaches
      // the caller.
      try {
         return source(world, key);
      } catch (IllegalStateException exception) {
         return null;
      }
   }

   public static class_1282 sourceOrNull(class_1937 world, class_5321<class_8110> key, class_1297 attacker) {
      try {
         return source(world, key, attacker);
      } catch (IllegalStateException exception) {
         return null;
      }
   }

   static {
      // Only the keys are created here, from ids such as imperialitamod:bleeding; source resolves
      // them against a world's registry at call time.
      BLEEDING = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("imperialitamod", "bleeding"));
      BLACK_PRIDE = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("imperialitamod", "black_pride"));
      IMPERIAL_SWORD = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("imperialitamod", "imperial_sword"));
   }
}
