/*
 * Creates thirteen particle types with FabricParticleTypes.simple() in the static block and
 * registers each one under a matching imperialitamod id in class_7923.field_41180 when
 * registerModParticles runs. Creation happens when the class loads, but registration happens only
 * on that call. Loading the class alone therefore leaves every type unregistered. Code that spawns
 * these types, such as ModEvents with BLOOD_DROP, depends on the call having run.
 */
package com.example.imperialitamod;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
   /**
    * These final fields have no initializers; the static block assigns them once, when the class
    * loads.
    */
   public static final class_2400 GOLDEN_OMINOUS_SPAWNING;
   public static final class_2400 IMPERIAL_PENTAGRAM;
   public static final class_2400 CURSED_PENTAGRAM;
   public static final class_2400 CURSED_OMINOUS_SPAWNING;
   public static final class_2400 CURSED_PARTICLE;
   public static final class_2400 RED_FLAME;
   public static final class_2400 BLOOD_DROP;
   public static final class_2400 BLOOD_PACT_PARTICLE;
   public static final class_2400 DARK_CONFETTI_PARTICLE;
   public static final class_2400 IMPERIAL_SWEEP;
   public static final class_2400 IMPERIAL_CRIT;
   public static final class_2400 CURSED_SWEEP;
   public static final class_2400 CURSED_CRIT;

   /**
    * Each id string is paired by hand with its field; swapping two of them would register each
    * type under the other's name with no error here.
    */
   public static void registerModParticles() {
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "golden_ominous_spawning"), GOLDEN_OMINOUS_SPAWNING);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "imperial_pentagram"), IMPERIAL_PENTAGRAM);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "cursed_pentagram"), CURSED_PENTAGRAM);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "cursed_ominous_spawning"), CURSED_OMINOUS_SPAWNING);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "cursed_particle"), CURSED_PARTICLE);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "red_flame"), RED_FLAME);
      // ModEvents spawns BLOOD_DROP every fourth world tick, so the bleeding particle path depends
      // on this registration.
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "blood_drop"), BLOOD_DROP);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "blood_pact_particle"), BLOOD_PACT_PARTICLE);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "dark_confetti_particle"), DARK_CONFETTI_PARTICLE);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "imperial_sweep"), IMPERIAL_SWEEP);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "imperial_crit"), IMPERIAL_CRIT);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "cursed_sweep"), CURSED_SWEEP);
      class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("imperialitamod", "cursed_crit"), CURSED_CRIT);
   }

   static {
      // Each call returns a separate type object, so the thirteen fields never share an instance.
      GOLDEN_OMINOUS_SPAWNING = FabricParticleTypes.simple();
      IMPERIAL_PENTAGRAM = FabricParticleTypes.simple();
      CURSED_PENTAGRAM = FabricParticleTypes.simple();
      CURSED_OMINOUS_SPAWNING = FabricParticleTypes.simple();
      CURSED_PARTICLE = FabricParticleTypes.simple();
      RED_FLAME = FabricParticleTypes.simple();
      BLOOD_DROP = FabricParticleTypes.simple();
      BLOOD_PACT_PARTICLE = FabricParticleTypes.simple();
      DARK_CONFETTI_PARTICLE = FabricParticleTypes.simple();
      IMPERIAL_SWEEP = FabricParticleTypes.simple();
      IMPERIAL_CRIT = FabricParticleTypes.simple();
      CURSED_SWEEP = FabricParticleTypes.simple();
      CURSED_CRIT = FabricParticleTypes.simple();
   }
}
