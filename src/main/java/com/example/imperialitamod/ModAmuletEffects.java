/*
 * Registers a server end-of-tick callback. On each tick it checks every listed player's inventory
 * for ImperialitaMod.AMULETO_DEL_MONARCA and, on a match, applies a class_1293 built with 40, 1
 * and the flags false, false, true.
 */
package com.example.imperialitamod;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;

public final class ModAmuletEffects {
   private ModAmuletEffects() {
   }

   public static void register() {
      ServerTickEvents.END_SERVER_TICK.register(server -> {
         for (class_3222 player : server.method_3760().method_14571()) {
            if (hasAmuletOfTheMonarch(player)) {
               // This runs on every tick, so the instance is applied again on each tick for as
               // long as the player still holds a matching stack.
               player.method_6092(new class_1293(class_1294.field_5914, 40, 1, false, false, true));
            }
         }

      });
   }

   private static boolean hasAmuletOfTheMonarch(class_3222 player) {
      // A match anywhere in the inventory counts; the stack's position is not checked.
      return player.method_31548().method_55753(stack -> stack.method_31574(ImperialitaMod.AMULETO_DEL_MONARCA));
   }
}
