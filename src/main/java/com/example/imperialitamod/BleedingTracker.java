/*
 * Keeps a record of which living entity last hit each target, keyed by the target's UUID, so the
 * attacker can be looked up later. One static map serves every world. rememberAttacker writes
 * entries, getRecentAttacker reads them and drops expired ones, and clear removes one on request.
 * Calls made on the client side (field_9236) do nothing.
 */
package com.example.imperialitamod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_3218;

public final class BleedingTracker {
    private static final Map<UUID, BleedingAttacker> BLEEDING_ATTACKERS = new HashMap<>();

    private BleedingTracker() {
    }

    public static void rememberAttacker(class_1309 target, class_1309 attacker) {
        if (target == null || attacker == null || target.method_37908().field_9236) {
            return;
        }

        // Example: a hit at world time 1000 expires at 1200. A new hit on the same target replaces
        // the previous attacker and restarts the window.
        long expiresAt = target.method_37908().method_8510() + 200L;
        BLEEDING_ATTACKERS.put(target.method_5667(), new BleedingAttacker(attacker.method_5667(), expiresAt));
    }

    public static class_1309 getRecentAttacker(class_1309 target) {
        if (target == null || target.method_37908().field_9236) {
            return null;
        }

        BleedingAttacker attacker = BLEEDING_ATTACKERS.get(target.method_5667());
        if (attacker == null) {
            return null;
        }

        // The check is strict, so at time 1200 the entry still counts and from 1201 on it is
        // removed.
        if (target.method_37908().method_8510() > attacker.expiresAt) {
            BLEEDING_ATTACKERS.remove(target.method_5667());
            return null;
        }

        // The attacker is resolved by UUID in the server world. If it is gone or is not a
        // class_1309, the method returns null but keeps the entry.
        if (target.method_37908() instanceof class_3218 serverWorld
                && serverWorld.method_14190(attacker.attackerUuid) instanceof class_1309 livingAttacker) {
            return livingAttacker;
        }

        return null;
    }

    public static void clear(class_1309 target) {
        if (target != null) {
            BLEEDING_ATTACKERS.remove(target.method_5667());
        }
    }

    private record BleedingAttacker(UUID attackerUuid, long expiresAt) {
    }
}
