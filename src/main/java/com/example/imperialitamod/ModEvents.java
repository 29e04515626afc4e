/*
 * Hooks two server events. After a player is killed by another player, a class_1802.field_8575
 * stack carrying the victim's GameProfile drops at the victim, but only if the killer's
 * method_6047 stack matches ImperialitaMod.CURSED_SWORD. On every fourth world tick, each entity
 * near a player that is alive, not removed and has an active BLOOD_CURSE gets one
 * ModParticles.BLOOD_DROP at a random point around its body. Entities found near several players
 * still get only one particle.
 */
package com.example.imperialitamod;

import com.mojang.authlib.GameProfile;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

public final class ModEvents {
   private ModEvents() {
   }

   public static void register() {
      ServerLivingEntityEvents.AFTER_DEATH.register(ModEvents::onLivingEntityDeath);
      ServerTickEvents.END_WORLD_TICK.register(ModEvents::spawnBleedingParticlesServerSide);
   }

   private static void onLivingEntityDeath(class_1309 deadEntity, class_1282 damageSource) {
      if (deadEntity instanceof class_3222 deadPlayer) {
         // A killer that is not a player, or a null from method_5529, fails the instanceof check,
         // so no head drops.
         if (damageSource.method_5529() instanceof class_3222 killer) {
            class_1799 weapon = killer.method_6047();
            if (weapon.method_31574(ImperialitaMod.CURSED_SWORD)) {
               // Drop the victim's head when killed with the cursed sword
               class_1799 head = new class_1799(class_1802.field_8575);
               GameProfile profile = deadPlayer.method_7334();
               head.method_57379(class_9334.field_49617, new class_9296(profile));
               deadPlayer.method_5775(head);
            }
         }
      }
   }

   private static void spawnBleedingParticlesServerSide(class_3218 world) {
      // Tick time modulo 4: the body runs on ticks 0, 4, 8 and so on, one tick in four.
      if (world.method_8510() % 4L == 0L) {
         // Created fresh on each run, so it only removes duplicates within a single pass.
         Set<UUID> alreadyProcessed = new HashSet<>();

         for (class_3222 player : world.method_18456()) {
            class_238 searchBox = player.method_5829().method_1014(64.0);

            for (class_1309 living : world.method_8390(class_1309.class, searchBox, entity -> entity.method_5805() && !entity.method_31481() && hasActiveBloodCurse(entity))) {
               // Players whose boxes overlap find the same entity more than once; Set.add returns
               // false for a UUID already seen, which skips the repeat.
               if (alreadyProcessed.add(living.method_5667())) {
                  // The X and Z offsets are uniform within ±0.6 times method_17681; a value of
                  // 0.6, for example, gives up to ±0.36 around the centre.
                  double spawnX = living.method_23317() + (world.field_9229.method_43058() - 0.5) * living.method_17681() * 1.2;
                  // Y starts 0.2 above method_23318 and adds up to max(0.25, method_17682 − 0.25);
                  // for 1.8 that is up to 1.55 more, and the 0.25 floor keeps some spread for
                  // small values.
                  double spawnY = living.method_23318() + 0.2 + world.field_9229.method_43058() * Math.max(0.25, living.method_17682() - 0.25);
                  double spawnZ = living.method_23321() + (world.field_9229.method_43058() - 0.5) * living.method_17681() * 1.2;
                  // After the position, the call passes the integer 0, the entity's method_5628
                  // value, then 0.0, 0.0 and 1.0.
                  world.method_14199(ModParticles.BLOOD_DROP, spawnX, spawnY, spawnZ, 0, living.method_5628(), 0.0, 0.0, 1.0);
               }
            }
         }

      }
   }

   private static boolean hasActiveBloodCurse(class_1309 entity) {
      class_1293 bleeding = entity.method_6112(ModEffects.BLOOD_CURSE);
      // A missing effect gives null, and an instance whose method_5584 is 0 also counts as
      // inactive.
      return bleeding != null && bleeding.method_5584() > 0;
   }
}
