/*
 * Tests the imperial trader. One case uses its spawn egg and checks the trader's attributes,
 * method_17682, eye height, tracking range and its nine offers. The other cases build a fresh
 * server with a player at (zone*128 + 64.5, Y, 64.5) and some villagers, then call check. check
 * ticks that server through one 600-tick period and returns the traders found around the player.
 * Every helper measures from the player's block through center, so village must add the player
 * before any other entity.
 */
package com.example.imperialitamod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.imperialitamod.ImperialitaMod;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class TraderTest {
    /**
     * The egg is used on the block at Y - 1, and entities are placed at Y, the height just above
     * it.
     */
    private static final int Y = class_1937.FLOOR_Y;

    @Test
    void spawnEggMakesTraderWithItsDefaultsAndNineOffersFilledOnce() {
        Game game = Game.start();
        class_1799 egg = new class_1799(ImperialitaMod.IMPERIAL_TRADER_SPAWN_EGG);
        // The egg is used on the block below (40, Y, 40), so the trader must appear at that spot,
        // where traders() looks; get(0) throws if no trader was made.
        egg.method_7981(new class_1838(game.world, game.player, class_1268.field_5808, egg, new class_2338(40, Y - 1, 40)));
        ImperialTraderEntity trader = traders(game.world, new class_2338(40, Y, 40)).get(0);
        assertEquals(List.of(20.0, 0.5, 48.0), List.of(trader.method_45325(class_5134.field_23716),
                trader.method_45325(class_5134.field_23719), trader.method_45325(class_5134.field_23717)));
        assertEquals(List.of(1.95f, 1.62f, 10), List.of(trader.method_17682(), ModEntities.IMPERIAL_TRADER.eyeHeight(),
                ModEntities.IMPERIAL_TRADER.trackingRange()));
        // The item of each offer's method_8250 stack, in offer order, so the slices below map to
        // fixed offer positions.
        List<class_1792> sold = trader.method_8264().stream().map(offer -> offer.method_8250().method_7909()).toList();
        // Offers 0 to 2 are fixed and must appear in exactly this order.
        assertEquals(List.of(ImperialitaMod.IMPERIALITA, ImperialitaMod.IMPERIAL, ImperialitaMod.IMPERIALITA), sold.subList(0, 3));
        // Offers 3 to 5 each come from this eight-item pool, offers 6 and 7 from the five-item
        // pool below, and offer 8 from the three items after that.
        assertTrue(List.of(class_1802.field_8287, class_1802.field_8634, class_1802.field_47315, class_1802.field_50139,
                class_1802.field_50140, class_1802.field_8071, class_1802.field_8463, class_1802.field_8613).containsAll(sold.subList(3, 6)));
        assertTrue(List.of(class_1802.field_49817, class_1802.field_49818, class_1802.field_8598, class_1802.field_8466,
                class_1802.field_39057).containsAll(sold.subList(6, 8)));
        assertTrue(List.of(ImperialitaMod.TOTEM_IMPERIAL, ImperialitaMod.AMULETO_DEL_MONARCA, class_1802.field_8367).contains(sold.get(8)));
        // Set.copyOf drops duplicates, so a size of 6 means offers 3 to 8 are all different items,
        // even across pools.
        assertEquals(6, Set.copyOf(sold.subList(3, 9)).size());
        // A second method_7237 call must leave exactly nine offers, so the offers are filled only
        // once.
        trader.method_7237();
        assertEquals(9, trader.method_8264().size());
        trader.method_31472();
    }

    @Test
    void spawnsOneTraderNearPlayerAmongThreeVillagersOncePerZone() {
        class_3218 world = village(10, 3);
        List<ImperialTraderEntity> spawned = check(world);
        assertEquals(1, spawned.size());
        class_2338 at = spawned.get(0).method_24515();
        // Zone 10 puts the player at x = 10*128 + 64.5 = 1344.5 and z = 64.5, so the trader must
        // be within 16 blocks of (1344, 64) on both axes and at height Y.
        assertTrue(Math.abs(at.method_10263() - 1344) <= 16 && Math.abs(at.method_10260() - 64) <= 16 && at.method_10264() == Y, at.toString());
        spawned.get(0).method_31472();
        // After the spawned trader is removed with method_31472, a whole further period spawns
        // nothing, so each zone is tried only once.
        assertEquals(0, check(world).size());
    }

    @Test
    void fewerThanThreeVillagersIsNoVillageAndLeavesTheZoneUntried() {
        class_3218 world = village(11, 2);
        // With two villagers the period passes with no spawn.
        assertEquals(0, check(world).size());
        // Adding a third villager makes the next period spawn one, so the failed check did not use
        // up the zone.
        add(world, class_1299.field_6077.method_5883(world));
        assertEquals(1, check(world).size());
    }

    @Test
    void noSpawnWhenATraderIsNearOrNoSpotIsFree() {
        class_3218 near = village(12, 3);
        add(near, ModEntities.IMPERIAL_TRADER.method_5883(near));
        // check counts the trader that was already added, so a result of 1 means that trader and
        // no second spawn.
        assertEquals(1, check(near).size());
        class_3218 covered = village(13, 3);
        // This fills the 33 by 33 square at height Y around the player, from -16 to 16 on x and z,
        // with field_10119, the same reach the spawn test allows.
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                covered.method_8501(center(covered).method_10069(x, 0, z), class_2246.field_10119.method_9564());
            }
        }
        assertEquals(0, check(covered).size());
    }

    /** A new server whose world (random seeded so the 50% roll passes) has, in zone (zone, 0), a player among villagers. */
    private static class_3218 village(int zone, int villagers) {
        Game.start();
        class_3218 world = new MinecraftServer(4096L).method_30002();
        class_3222 player = new class_3222(world, new GameProfile(UUID.randomUUID(), "Visitor"));
        // The player stands at x = zone*128 + 64.5 and z = 64.5; for example, zone 12 gives x =
        // 1600.5.
        player.method_5814(zone * 128 + 64.5, Y, 64.5);
        world.method_8649(player);
        for (int i = 0; i < villagers; i++) {
            add(world, class_1299.field_6077.method_5883(world));
        }
        return world;
    }

    private static class_2338 center(class_3218 world) {
        // The first entry of method_18456() is taken as the player that village placed, and add,
        // check and traders all measure from it.
        return world.method_18456().get(0).method_24515();
    }

    private static void add(class_3218 world, class_1297 entity) {
        // Every added entity goes to x + 2.5 from the player's block, at Y and z = 64.5, so
        // villagers and test traders share one spot next to the player.
        entity.method_5814(center(world).method_10263() + 2.5, Y, 64.5);
        world.method_8649(entity);
    }

    /**
     * The spawner's counter sums the ticks of all servers; the game's server is kept at a multiple of 600 around our
     * runs, so after aligning it, this server's 600th tick is the check (and not its 599th).
     */
    private static List<ImperialTraderEntity> check(class_3218 world) {
        Game game = Game.start();
        while (game.server.method_3780() % 600 != 0) {
            game.tick(1);
        }
        // The count includes any trader the test placed itself, so the assertion after the 599
        // ticks only catches new spawns.
        int before = traders(world, center(world)).size();
        for (int i = 0; i < 599; i++) {
            world.method_8503().tick();
        }
        // No trader may appear during ticks 1 to 599 of the period.
        assertEquals(before, traders(world, center(world)).size());
        world.method_8503().tick();
        // The 600th tick is the spawn check, and the list also holds any traders that were present
        // before it.
        return traders(world, center(world));
    }

    private static List<ImperialTraderEntity> traders(class_3218 world, class_2338 center) {
        // Every trader in the box built from the given block and widened with method_1014(32); the
        // predicate accepts all of them.
        return world.method_8390(ImperialTraderEntity.class, new class_238(center).method_1014(32), trader -> true);
    }
}
