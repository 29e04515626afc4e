/*
 * Every 600 server ticks, checks each player in each world. If at least three living villagers are
 * within 64 blocks, the player's 128-block zone is marked as checked. Then, on a 50% roll, an
 * imperial trader spawns on free ground within 16 blocks unless one is already nearby. Zone keys
 * sit in a static set that nothing in this class removes entries from, so each zone gets one roll
 * per running process. That includes failed rolls and failed placements. The tick counter is
 * shared across all worlds.
 */
package com.example.imperialitamod.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1646;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

public final class ImperialTraderSpawner {
    /**
     * 600 ticks is 30 seconds at the standard 20 ticks per second.
     */
    private static final int CHECK_INTERVAL_TICKS = 600;
    private static final int VILLAGE_DETECTION_RADIUS = 64;
    private static final int MIN_VILLAGERS_NEARBY = 3;
    private static final double SPAWN_CHANCE = 0.50;
    private static final int SPAWN_RADIUS = 16;
    /**
     * Keys take the form of the dimension id, then zoneX and zoneZ, joined by colons (see
     * getVillageZoneKey).
     */
    private static final Set<String> CHECKED_VILLAGE_ZONES = new HashSet<>();

    private static int tickCounter = 0;

    private ImperialTraderSpawner() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            if (tickCounter < CHECK_INTERVAL_TICKS) {
                return;
            }
            tickCounter = 0;

            for (class_3218 world : server.method_3738()) {
                for (class_3222 player : world.method_18456()) {
                    trySpawnNearPlayerIfInVillage(world, player);
                }
            }
        });
    }

    private static void trySpawnNearPlayerIfInVillage(class_3218 world, class_3222 player) {
        class_2338 playerPos = player.method_24515();

        if (!isVillageArea(world, playerPos)) return;

        String villageKey = getVillageZoneKey(world, playerPos);
        // The zone is marked before the chance roll, so a lost roll or no valid spot still uses up
        // the zone.
        if (CHECKED_VILLAGE_ZONES.contains(villageKey)) return;

        CHECKED_VILLAGE_ZONES.add(villageKey);

        // A random double above 0.50 aborts, giving roughly even odds.
        if (world.method_8409().method_43058() > SPAWN_CHANCE) return;

        if (hasImperialTraderNearby(world, playerPos)) return;

        class_2338 spawnPos = findSpawnPosNearPlayer(world, playerPos);
        if (spawnPos == null) return;

        ImperialTraderEntity trader = ModEntities.IMPERIAL_TRADER.method_5883(world);
        if (trader == null) return;

        trader.method_5808(
                spawnPos.method_10263() + 0.5,
                spawnPos.method_10264(),
                spawnPos.method_10260() + 0.5,
                world.method_8409().method_43057() * 360.0f,
                0.0f
        );
        // Initializes the trader with the local difficulty at the spawn position before it is
        // added to the world.
        trader.method_5943(world, world.method_8404(spawnPos), class_3730.field_16467, null);
        world.method_8649(trader);
    }

    private static boolean isVillageArea(class_3218 world, class_2338 center) {
        // The box grows by 64 along every axis around the block, so vertical distance counts as
        // well.
        class_238 box = new class_238(center).method_1014(VILLAGE_DETECTION_RADIUS);
        List<class_1646> villagers = world.method_8390(
                class_1646.class,
                box,
                villager -> villager.method_5805()
        );
        return villagers.size() >= MIN_VILLAGERS_NEARBY;
    }

    private static boolean hasImperialTraderNearby(class_3218 world, class_2338 center) {
        class_238 box = new class_238(center).method_1014(VILLAGE_DETECTION_RADIUS);
        List<ImperialTraderEntity> traders = world.method_8390(
                ImperialTraderEntity.class,
                box,
                trader -> trader.method_5805()
        );
        return !traders.isEmpty();
    }

    private static class_2338 findSpawnPosNearPlayer(class_3218 world, class_2338 playerPos) {
        // Up to 20 random columns are tried; null means none had a solid block below with two air
        // blocks at and above the top position.
        for (int i = 0; i < 20; i++) {
            int offsetX = world.method_8409().method_39332(-SPAWN_RADIUS, SPAWN_RADIUS);
            int offsetZ = world.method_8409().method_39332(-SPAWN_RADIUS, SPAWN_RADIUS);
            class_2338 pos = playerPos.method_10069(offsetX, 0, offsetZ);
            // The heightmap's top position for this column is where the trader's feet would go;
            // the checks below fit the 1.95-tall hitbox.
            class_2338 topPos = world.method_8598(
                    class_2902.class_2903.field_13203,
                    pos
            );
            if (world.method_8320(topPos.method_10074()).method_26212(world, topPos.method_10074())
                    && world.method_8320(topPos).method_26215()
                    && world.method_8320(topPos.method_10084()).method_26215()) {
                return topPos;
            }
        }
        return null;
    }

    private static String getVillageZoneKey(class_3218 world, class_2338 pos) {
        // floorDiv keeps negative coordinates in the right zone: x = -1 gives zone -1 where plain
        // division would give 0, and x = 130 gives zone 1.
        int zoneX = Math.floorDiv(pos.method_10263(), 128);
        int zoneZ = Math.floorDiv(pos.method_10260(), 128);
        return world.method_27983().method_29177().toString() + ":" + zoneX + ":" + zoneZ;
    }
}
