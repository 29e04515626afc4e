/*
 * Triggers the two swords' sneak abilities on the server world and counts the effects, cooldowns,
 * particles and sounds they leave, including a burst that appears only after later ticks. The
 * world's recorded particles and sounds are cleared before each test, and extra players made by
 * holder are removed afterwards. Particle totals add up each spawn's count, with a count of 0
 * counting as one.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3414;
import net.minecraft.class_746;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SwordAbilityTest {
    private Game game;
    private class_3218 world;

    /**
     * Clearing happens before each test, not after, so each test counts only its own output.
     */
    @BeforeEach
    void start() {
        game = Game.start();
        world = game.world;
        world.spawnedParticles.clear();
        world.playedSounds.clear();
    }

    /**
     * Removes every player except game.player, so holders from one test do not remain in the world
     * for the next.
     */
    @AfterEach
    void removeHolders() {
        world.method_18456().stream().filter(p -> p != game.player).forEach(class_3222::method_31472);
    }

    /**
     * Each holder gets a random UUID and stands at 10.5, 64, 10.5, above block 10, 63, 10, which
     * the block-use tests target. Sneaking and the sword are set before the player is added to the
     * world.
     */
    private class_3222 holder(class_1792 sword, boolean sneaking) {
        class_3222 player = new class_3222(world, new GameProfile(UUID.randomUUID(), "holder"));
        player.method_5814(10.5, 64, 10.5);
        player.method_5660(sneaking);
        player.method_6122(class_1268.field_5808, new class_1799(sword));
        world.method_8649(player);
        return player;
    }

    /**
     * A spawn with count 0 counts as one particle: spawns with counts 0, 0 and 5 give 7.
     */
    private long particles(class_2394 type) {
        return world.spawnedParticles.stream().filter(p -> p.type() == type).mapToLong(p -> p.count() == 0 ? 1 : p.count()).sum();
    }

    private long sounds(class_3414 sound) {
        return world.playedSounds.stream().filter(s -> s.sound() == sound).count();
    }

    private static void tick(class_1657 player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.method_5773();
        }
    }

    @Test
    void imperialSwordGivesBlessingCooldownPentagramAndADelayedBurst() {
        class_3222 player = holder(ImperialitaMod.IMPERIAL_SWORD, true);
        class_1799 stack = player.method_6047();
        // The use runs on the server world, so blessing, cooldown, particles and sound all appear
        // before any tick.
        assertEquals(class_1269.field_21466, stack.method_7913(world, player, class_1268.field_5808).method_5467());
        assertEquals(600, player.method_6112(ModEffects.MONARCH_BLESSING).method_5584());
        assertTrue(player.method_7357().method_7904(ImperialitaMod.IMPERIAL_SWORD));
        assertEquals(1, particles(ModParticles.IMPERIAL_PENTAGRAM));
        assertEquals(140, particles(ModParticles.GOLDEN_OMINOUS_SPAWNING));
        assertEquals(1, sounds(class_3417.ILLUSIONER_PREPARE_BLINDNESS));

        // 29 ticks give no cast sound, and after 60 ticks in total it has played exactly once, so
        // the burst fires between tick 30 and tick 60.
        tick(player, 29);
        assertEquals(0, sounds(class_3417.ILLUSIONER_CAST_SPELL));
        tick(player, 31);
        assertEquals(1, sounds(class_3417.ILLUSIONER_CAST_SPELL));
        assertEquals(1, sounds(class_3417.BLAZE_SHOOT));
        assertEquals(70, particles(class_2398.field_47493));
        assertEquals(10, particles(class_2398.field_11240));
    }

    @Test
    void cursedSwordUsedOnABlockGivesCurseAndPactWithItsOwnBurst() {
        class_3222 player = holder(ImperialitaMod.CURSED_SWORD, true);
        // Targets block 10, 63, 10, right under the holder.
        class_1838 context = new class_1838(world, player, class_1268.field_5808, player.method_6047(), new class_2338(10, 63, 10));
        assertEquals(class_1269.field_5812, player.method_6047().method_7981(context));
        assertEquals(200, player.method_6112(ModEffects.BLOOD_CURSE).method_5584());
        assertEquals(600, player.method_6112(ModEffects.BLOOD_PACT).method_5584());
        assertEquals(1, particles(ModParticles.CURSED_PENTAGRAM));
        // The use emits 45 confetti; after the burst the total is 70, so the burst adds 25.
        assertEquals(200, particles(ModParticles.CURSED_OMINOUS_SPAWNING));
        assertEquals(45, particles(ModParticles.DARK_CONFETTI_PARTICLE));
        assertEquals(1, sounds(class_3417.EVOKER_PREPARE_SUMMON));

        // After 30 ticks the cursed burst has already played its sound once.
        tick(player, 30);
        assertEquals(1, sounds(class_3417.EVOKER_PREPARE_ATTACK));
        assertEquals(70, particles(ModParticles.DARK_CONFETTI_PARTICLE));
        assertEquals(25, particles(ModParticles.CURSED_PARTICLE));
        assertEquals(15, particles(class_2398.field_11249));
        assertEquals(40, particles(ModParticles.RED_FLAME));
    }

    @Test
    void noAbilityWithoutSneakingOrDuringCooldown() {
        // A player who is not sneaking gets field_5811 and no blessing.
        class_3222 standing = holder(ImperialitaMod.IMPERIAL_SWORD, false);
        assertEquals(class_1269.field_5811, standing.method_6047().method_7913(world, standing, class_1268.field_5808).method_5467());
        assertFalse(standing.method_6059(ModEffects.MONARCH_BLESSING));

        class_3222 cooling = holder(ImperialitaMod.CURSED_SWORD, true);
        // A 100-tick cooldown set by hand blocks use on a block even while sneaking.
        cooling.method_7357().method_7906(ImperialitaMod.CURSED_SWORD, 100);
        class_1838 context = new class_1838(world, cooling, class_1268.field_5808, cooling.method_6047(), new class_2338(10, 63, 10));
        assertEquals(class_1269.field_5811, cooling.method_6047().method_7981(context));
        assertFalse(cooling.method_6059(ModEffects.BLOOD_PACT));
        // A context with a null player also returns field_5811 and must not throw.
        assertEquals(class_1269.field_5811, cooling.method_6047().method_7981(new class_1838(world, null, class_1268.field_5808, cooling.method_6047(), new class_2338(10, 63, 10))));
        // None of the three refused uses spawned a particle.
        assertTrue(world.spawnedParticles.isEmpty());
    }

    @Test
    void clientSideUseOnlyReportsSuccess() {
        // On the client player the use returns field_5812 but sets neither the cooldown nor the
        // blessing.
        class_746 player = game.clientPlayer;
        player.method_5660(true);
        player.method_6122(class_1268.field_5808, new class_1799(ImperialitaMod.IMPERIAL_SWORD));
        assertEquals(class_1269.field_5812, player.method_6047().method_7913(game.clientWorld, player, class_1268.field_5808).method_5467());
        assertFalse(player.method_7357().method_7904(ImperialitaMod.IMPERIAL_SWORD));
        assertFalse(player.method_6059(ModEffects.MONARCH_BLESSING));
        // Sneaking and the hand are reset because game.clientPlayer is used again by later tests.
        player.method_5660(false);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    @Test
    void burstIsDroppedWhenThePlayerIsGone() {
        // The user is removed right after the use; ticking another holder for 60 ticks, past the
        // point where the burst normally fires, plays no cast sound.
        class_3222 user = holder(ImperialitaMod.IMPERIAL_SWORD, true);
        user.method_6047().method_7913(world, user, class_1268.field_5808);
        user.method_31472();
        tick(holder(ImperialitaMod.IMPERIAL_SWORD, false), 60);
        assertEquals(0, sounds(class_3417.ILLUSIONER_CAST_SPELL));
    }
}
