/*
 * Ticks entities under the mod's three effects and checks the health, sound, attacker-tracking and
 * knockback results, plus how the effects scale incoming damage. Deaths are read from a static
 * after-death map filled once for all tests. BleedingTracker is checked both for the attacker it
 * remembers and for when it forgets.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class EffectsAndDamageTest {
    static final Map<class_1309, class_1282> DEATHS = new HashMap<>();
    static {
        ServerLivingEntityEvents.AFTER_DEATH.register(DEATHS::put);
    }
    final Game g = Game.start();
    final class_3218 w = g.world;

    class_1646 villager() {
        class_1646 v = class_1299.field_6077.method_5883(w);
        // x is 20 plus the world's entity count, so villagers spawned one after another stand
        // apart.
        v.method_5814(20 + w.entities().size(), class_1937.FLOOR_Y, 9);
        return v;
    }

    class_3222 player(String name) {
        return new class_3222(w, new GameProfile(UUID.randomUUID(), name));
    }

    @Test
    void bleedingTicksEvery20AndTheLethalTickKillsThroughBleedingCreditedToTheAttacker() {
        class_3222 attacker = player("Pact");
        w.method_8649(attacker);
        attacker.method_6092(new class_1293(ModEffects.BLOOD_PACT, 1000, 0));
        class_1646 v = villager();
        w.method_8649(v);
        // The blood pact holder's 1-point hit curses the villager and records the attacker. Health
        // is then set to 1.5, so the bleed damage is counted from a known value.
        v.method_5643(w.method_48963().method_48802(attacker), 1);
        v.method_6033(1.5f);
        int sounds = w.playedSounds.size();
        // Twenty ticks take one point, 1.5 down to 0.5. One more tick is lethal, and the death
        // source is the bleeding type credited to the attacker. Both bleeds sound at the
        // villager's x, and afterwards the tracker no longer holds the attacker.
        g.tick(20);
        assertEquals(0.5f, v.method_6032());
        g.tick(1);
        class_1282 source = DEATHS.get(v);
        assertTrue(source.method_49708(ModDamageTypes.BLEEDING));
        assertSame(attacker, source.method_5529());
        assertEquals(2, w.playedSounds.subList(sounds, w.playedSounds.size()).stream().filter(s -> s.sound() == ModSounds.BLEEDING_DAMAGE && s.x() == v.method_23317()).count());
        assertNull(BleedingTracker.getRecentAttacker(v));
        attacker.method_31472();
    }

    @Test
    void curseLevelTwoTicksTwiceAsOftenAndLevelThreeTakesThree() {
        // Over 20 ticks from full health, amplifiers 0, 1 and 2 lose 1, 2 and 3 points, leaving
        // 19, 18 and 17.
        for (int amplifier = 0; amplifier < 3; amplifier++) {
            class_1646 v = villager();
            v.method_6092(new class_1293(ModEffects.BLOOD_CURSE, 40, amplifier));
            for (int i = 0; i < 20; i++) {
                v.method_5773();
            }
            assertEquals(new float[] {19, 18, 17}[amplifier], v.method_6032());
        }
    }

    @Test
    void trackerKeepsTheAttackerFor200TicksUntilCleared() {
        class_3222 attacker = player("Old");
        w.method_8649(attacker);
        class_1646 v = villager();
        BleedingTracker.rememberAttacker(v, attacker);
        // The attacker is still returned after 200 ticks and is gone after 201; clear drops it at
        // once.
        g.tick(200);
        assertSame(attacker, BleedingTracker.getRecentAttacker(v));
        g.tick(1);
        assertNull(BleedingTracker.getRecentAttacker(v));
        BleedingTracker.rememberAttacker(v, attacker);
        BleedingTracker.clear(v);
        assertNull(BleedingTracker.getRecentAttacker(v));
        attacker.method_31472();
    }

    @Test
    void blessingHealsOneAndRaisesSaturationUpToTheFoodLevel() {
        class_3222 p = player("Blessed");
        p.method_6033(10);
        // One tick heals 1 (10 to 11) and leaves saturation at 6. With method_7580 set to 6,
        // twenty more ticks heal once more to 12 while saturation stays at 6.
        p.method_6092(new class_1293(ModEffects.MONARCH_BLESSING, 40, 0));
        p.method_5773();
        assertEquals(11, p.method_6032());
        assertEquals(6, p.method_7344().method_7589());
        p.method_7344().method_7580(6);
        for (int i = 0; i < 20; i++) {
            p.method_5773();
        }
        assertEquals(12, p.method_6032());
        assertEquals(6, p.method_7344().method_7589());
    }

    /**
     * Restores 20 health, applies 10 damage and returns what was lost, so each multiplier shows
     * directly against the base of 10.
     */
    float lossFrom(class_1309 target, class_1282 source) {
        target.method_6033(20);
        target.method_5643(source, 10);
        return 20 - target.method_6032();
    }

    @Test
    void blessingHalvesCurseAddsTenPercentPactAddsQuarterAndCurses() {
        class_3222 attacker = player("Pact");
        attacker.method_6092(new class_1293(ModEffects.BLOOD_PACT, 1000, 0));
        class_1282 pactHit = w.method_48963().method_48802(attacker);
        class_1646 blessed = villager();
        blessed.method_6092(new class_1293(ModEffects.MONARCH_BLESSING, 100, 0));
        // Blessing halves 10 to 5. Pact raises 10 by a quarter to 12.5 and leaves a 60-tick curse,
        // and the curse alone adds 10% for 11. All three together give 10 × 1.25 × 1.1 × 0.5 =
        // 6.875.
        assertEquals(5, lossFrom(blessed, w.method_48963().method_48830()));
        class_1646 v = villager();
        assertEquals(12.5f, lossFrom(v, pactHit));
        assertEquals(60, v.method_6112(ModEffects.BLOOD_CURSE).method_5584());
        assertEquals(11, lossFrom(v, w.method_48963().method_48830()), 1e-5);
        v.method_6092(new class_1293(ModEffects.MONARCH_BLESSING, 100, 0));
        assertEquals(6.875f, lossFrom(v, pactHit), 1e-5);
    }

    @Test
    void anyOfTheThreeEffectsCancelsKnockback() {
        for (class_6880<class_1291> effect : List.of(ModEffects.MONARCH_BLESSING, ModEffects.BLOOD_CURSE, ModEffects.BLOOD_PACT)) {
            class_1646 v = villager();
            v.method_6092(new class_1293(effect, 100, 0));
            // With any of the three effects the x velocity after method_6005 stays 0; without one
            // it becomes -0.5.
            v.method_6005(0.5, 1, 0);
            assertEquals(0, v.method_18798().field_1352);
        }
        class_1646 v = villager();
        v.method_6005(0.5, 1, 0);
        assertEquals(-0.5, v.method_18798().field_1352);
    }
}
