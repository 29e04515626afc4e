/*
 * Checks that TOTEM_IMPERIAL saves its holder from lethal damage. On a player it checks the full
 * server and client reaction; on villagers it checks hand order and the cases where the totem does
 * not act. lethal() gives 1000-point hits from a source the totem can stop, while
 * class_8111.field_42332 is a source it cannot stop.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1299;
import net.minecraft.class_174;
import net.minecraft.class_2148;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3445;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.minecraft.class_8111;
import net.minecraft.standin.Game;
import net.minecraft.standin.GameEventRecord;
import net.minecraft.standin.SoundPlay;
import org.junit.jupiter.api.Test;

class ImperialTotemTest {
    private static class_1799 totem() {
        return new class_1799(ImperialitaMod.TOTEM_IMPERIAL);
    }

    private static class_1282 lethal() {
        return Game.start().world.method_48963().method_48830();
    }

    private static class_1646 villager(class_1799 main, class_1799 off) {
        class_1646 villager = new class_1646(class_1299.field_6077, Game.start().world);
        villager.method_6122(class_1268.field_5808, main);
        villager.method_6122(class_1268.field_5810, off);
        return villager;
    }

    @Test
    void totemSavesThePlayerAndPlaysTheAnimationOnTheClient() {
        Game game = Game.start();
        class_3222 player = game.player;
        player.method_6033(player.method_6063());
        player.method_6092(new class_1293(class_1294.field_5919, 200, 0));
        player.method_6122(class_1268.field_5808, totem());
        // The floating item is cleared first, so the later check can only see the totem shown by
        // this save.
        game.client.field_1773.method_3189(class_1799.field_8037);
        class_3445<class_1792> used = class_3468.field_15372.method_14956(ImperialitaMod.TOTEM_IMPERIAL);
        // The stat value and the list sizes are taken before the hit, so each effect of the save
        // is checked as a change from them.
        int usedBefore = player.statValue(used);
        int sounds = game.world.playedSounds.size();
        List<class_2394> particles = game.client.field_1713.requested;
        int particlesBefore = particles.size();

        player.method_5643(lethal(), 1000.0f);

        // After the save the player is at 1 health and the totem is gone from the main hand.
        // Regeneration for 900 ticks at amplifier 1 and absorption for 100 ticks at amplifier 0
        // are the only two effects, so the effect given before the hit was removed.
        assertEquals(1.0f, player.method_6032());
        assertTrue(player.method_6047().method_7960());
        class_1293 regeneration = player.method_6112(class_1294.field_5924);
        class_1293 absorption = player.method_6112(class_1294.field_5898);
        assertEquals(List.of(900, 1, 100, 0), List.of(regeneration.method_5584(), regeneration.method_5578(),
                absorption.method_5584(), absorption.method_5578()));
        assertEquals(2, player.method_6026().size());
        // The two sounds right after the saved count must come in this order.
        assertEquals(List.of(class_3417.field_14931, class_3417.field_14738),
                game.world.playedSounds.subList(sounds, sounds + 2).stream().map(SoundPlay::sound).toList());
        assertEquals(usedBefore + 1, player.statValue(used));
        // The last recorded trigger must name this player and the imperial totem, and the last
        // game event must come from this player.
        class_2148.Trigger trigger = class_174.field_1204.triggered.get(class_174.field_1204.triggered.size() - 1);
        assertSame(player, trigger.player());
        assertTrue(trigger.totem().method_31574(ImperialitaMod.TOTEM_IMPERIAL));
        GameEventRecord event = game.world.gameEvents.get(game.world.gameEvents.size() - 1);
        assertSame(class_5712.field_28146, event.event());
        assertSame(player, event.emitter());
        assertTrue(game.client.field_1773.floatingItem.method_31574(ImperialitaMod.TOTEM_IMPERIAL));
        // Exactly 30 requests for class_2398.field_11220 reach the client particle manager.
        assertEquals(Collections.nCopies(30, class_2398.field_11220), particles.subList(particlesBefore, particles.size()));
    }

    @Test
    void handsAreTriedInOrderAndTheOffHandSavesToo() {
        // With totems in both hands the main hand is spent first and the off hand survives. A
        // second lethal hit then uses the off hand and leaves health at 1.
        class_1646 villager = villager(totem(), totem());
        villager.method_5643(lethal(), 1000.0f);
        assertTrue(villager.method_6047().method_7960());
        assertFalse(villager.method_6079().method_7960());
        villager.method_5643(lethal(), 1000.0f);
        assertTrue(villager.method_6079().method_7960());
        assertEquals(1.0f, villager.method_6032());
    }

    @Test
    void noTotemOrABypassingSourceMeansDeath() {
        class_1646 bare = villager(class_1799.field_8037, class_1799.field_8037);
        // Without a totem the villager dies. A field_42332 source kills even a holder, and the
        // totem stays in its hand.
        bare.method_5643(lethal(), 1000.0f);
        assertTrue(bare.method_29504());
        class_1646 holder = villager(totem(), class_1799.field_8037);
        holder.method_5643(Game.start().world.method_48963().create(class_8111.field_42332, null, null), 1000.0f);
        assertTrue(holder.method_29504());
        assertTrue(holder.method_6047().method_31574(ImperialitaMod.TOTEM_IMPERIAL));
    }
}
