/*
 * Drives the anvil menu with the blood-curse catalyst in the right slot and reads back what it
 * sends: sentStacks index 2 is the result and sentProperties index 0 is the level cost. The helper
 * fills slots 0 and 1 after Game.start(), and setting the slots alone produces the result that the
 * tests read. The cases cover the transform itself, its durability scaling, and pairs it refuses
 * with an empty result at cost zero. They also cover ordinary anvil work without the catalyst, and
 * takeOutput charging levels and consuming the inputs.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.class_1706;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class AnvilTest {
    /**
     * Takes the entry from the world's registry, so it is the same entry that enchanting the stack
     * stores and that the level lookups compare against.
     */
    private static class_6880<class_1887> entry(class_5321<class_1887> key) {
        return Game.start().world.method_30349().method_30530(class_7924.field_41265).method_40290(key);
    }

    private static class_1706 anvil(class_1799 left, class_1799 right) {
        Game.start();
        class_1706 anvil = new class_1706();
        anvil.setStackInSlot(0, left);
        anvil.setStackInSlot(1, right);
        return anvil;
    }

    private static class_1799 catalyst() {
        return new class_1799(ImperialitaMod.MALDICION_DE_SANGRE);
    }

    @Test
    void catalystCursesTheSwordKeepingNameEnchantmentsAndRepairCostButNotMending() {
        Game.start();
        class_1799 sword = new class_1799(class_1802.field_8371);
        sword.method_57379(class_9334.field_49631, class_2561.method_43470("Hoja"));
        sword.method_57379(class_9334.field_49639, 4);
        class_1890.method_57531(sword, b -> {
            b.method_57547(entry(class_1893.field_9118), 3);
            b.method_57547(entry(class_1893.field_9101), 1);
        });
        // The result keeps the damaged fraction: 100 damage comes out as 50 on the cursed result,
        // whose maximum is 125 in the ratio test below.
        sword.method_7974(100);
        // Cursing keeps the custom name, the repair cost of 4 and the level-3 enchantment, drops
        // mending to level 0, and asks 12 levels for this sword.
        class_1706 anvil = anvil(sword, catalyst());
        class_1799 result = anvil.sentStacks.get(2);
        assertTrue(result.method_31574(ImperialitaMod.CURSED_IRON_SWORD));
        assertEquals("Hoja", result.method_7964().getString());
        class_9304 enchantments = result.method_57824(class_9334.field_49633);
        assertEquals(3, enchantments.method_57536(entry(class_1893.field_9118)));
        assertEquals(0, enchantments.method_57536(entry(class_1893.field_9101)));
        assertEquals(4, result.method_57824(class_9334.field_49639));
        assertEquals(50, result.method_7919());
        assertEquals(12, anvil.sentProperties.get(0));
    }

    @Test
    void imperialSwordCostsFifteen() {
        class_1706 anvil = anvil(new class_1799(ImperialitaMod.IMPERIAL_SWORD), catalyst());
        assertTrue(anvil.sentStacks.get(2).method_31574(ImperialitaMod.CURSED_SWORD));
        assertEquals(15, anvil.sentProperties.get(0));
    }

    @Test
    void durabilityRatioIsCappedBelowTheNewMaximum() {
        class_1799 sword = new class_1799(class_1802.field_8371);
        // Scaled by the ratio, 249 damage would come to about 124.5 on the 125-point result. It is
        // held at 124, one below the maximum, so at least one point of durability remains.
        sword.method_7974(249);
        class_1799 result = anvil(sword, catalyst()).sentStacks.get(2);
        assertEquals(124, result.method_7919());
        assertEquals(125, result.method_7936());
    }

    @Test
    void blockedCasesGiveNothingAtCostZero() {
        class_1799 mendingSword = new class_1799(class_1802.field_8371);
        class_1890.method_57531(mendingSword, b -> b.method_57547(entry(class_1893.field_9101), 1));
        class_1799 mendingBook = class_1772.method_7808(new class_1889(entry(class_1893.field_9101), 1));
        // Each pair is refused. The first two put mending on a cursed sword, by book or by another
        // sword. The third puts a second catalyst on an already cursed sword, and the last puts
        // the catalyst on class_1802.field_8620.
        class_1799[][] cases = {
            {new class_1799(ImperialitaMod.CURSED_IRON_SWORD), mendingBook},
            {new class_1799(ImperialitaMod.CURSED_SWORD), mendingSword},
            {new class_1799(ImperialitaMod.CURSED_IRON_SWORD), catalyst()},
            {new class_1799(class_1802.field_8620), catalyst()},
        };
        for (class_1799[] inputs : cases) {
            class_1706 anvil = anvil(inputs[0], inputs[1]);
            // The pair is part of the failure message, so a failing case can be told apart inside
            // the loop.
            assertTrue(anvil.sentStacks.get(2).method_7960(), inputs[0] + " + " + inputs[1]);
            assertEquals(0, anvil.sentProperties.get(0));
        }
    }

    @Test
    void withoutTheCatalystTheAnvilGivesItsPlainResult() {
        // With an empty right slot the anvil offers nothing at cost 0. With an enchanted book the
        // ordinary merge still yields level 2, so inputs other than the catalyst keep vanilla
        // behaviour.
        class_1706 empty = anvil(new class_1799(class_1802.field_8371), class_1799.field_8037);
        assertTrue(empty.sentStacks.get(2).method_7960());
        assertEquals(0, empty.sentProperties.get(0));
        class_1799 book = class_1772.method_7808(new class_1889(entry(class_1893.field_9118), 2));
        class_1799 result = anvil(new class_1799(class_1802.field_8371), book).sentStacks.get(2);
        assertEquals(2, result.method_57824(class_9334.field_49633).method_57536(entry(class_1893.field_9118)));
    }

    /**
     * Sets the player's level count in field_7520, which the test reads back after takeOutput to
     * see what was charged.
     */
    private static class_3222 smith(int levels) {
        class_3222 player = new class_3222(Game.start().world, new GameProfile(UUID.randomUUID(), "Smith"));
        player.field_7520 = levels;
        return player;
    }

    @Test
    void takingTheCursePaysItsLevelsAndUsesOneCatalyst() {
        class_1706 anvil = anvil(new class_1799(class_1802.field_8371), new class_1799(ImperialitaMod.MALDICION_DE_SANGRE, 2));
        // With 5 levels the player cannot pay the cost of 12, so takeOutput returns an empty stack
        // and the levels stay at 5.
        class_3222 poor = smith(5);
        assertTrue(anvil.takeOutput(poor).method_7960());
        assertEquals(5, poor.field_7520);
        class_3222 player = smith(20);
        assertTrue(anvil.takeOutput(player).method_31574(ImperialitaMod.CURSED_IRON_SWORD));
        // 20 - 12 leaves 8 levels. The sword slot is emptied, and the stack of two catalysts drops
        // to one.
        assertEquals(8, player.field_7520);
        assertTrue(anvil.sentStacks.get(0).method_7960());
        assertEquals(1, anvil.sentStacks.get(1).method_7947());

        anvil = anvil(new class_1799(ImperialitaMod.IMPERIAL_SWORD), catalyst());
        player = smith(20);
        assertTrue(anvil.takeOutput(player).method_31574(ImperialitaMod.CURSED_SWORD));
        // 20 - 15 leaves 5 levels. With a single catalyst every slot ends empty, and the cost
        // property returns to 0 once the result is taken.
        assertEquals(5, player.field_7520);
        assertTrue(anvil.sentStacks.stream().allMatch(class_1799::method_7960));
        assertEquals(0, anvil.sentProperties.get(0));
    }
}
