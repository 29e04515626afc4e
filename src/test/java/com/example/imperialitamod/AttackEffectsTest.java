/*
 * Attacks a villager and checks which particles and sounds a sword hit produces. Before each
 * attack it records the sizes of the world's particle and sound lists and of the client's
 * heard-sound list, then slices off what the attack added. attacker() sets the swing state:
 * charged by twenty ticks first, falling by clearing the ground flag and setting field_6017 to 1,
 * while sprinting is set separately. The cases cover the imperial and cursed crit and sweep, hit
 * sound volume by charge, blood pact confetti, vanilla items, a client swing racing a server
 * attack, and a client-only sweep.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.imperialitamod.client.CustomAttackParticle;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.minecraft.*;
import net.minecraft.standin.Game;
import net.minecraft.standin.ParticleSpawn;
import net.minecraft.standin.SoundPlay;
import org.junit.jupiter.api.Test;

class AttackEffectsTest {
    final Game g = Game.start();
    final class_3218 w = g.world;
    final class_1646 target = class_1299.field_6077.method_5883(w);

    /**
     * Holds what one attack added: particles spawned by the server world, sounds the server
     * played, and sounds the client sound manager recorded.
     */
    record Hit(List<ParticleSpawn> particles, List<SoundPlay> sounds, List<SoundPlay> heard) {
        List<class_2394> types() {
            return particles.stream().map(ParticleSpawn::type).toList();
        }
    }

    class_3222 attacker(class_1792 item, boolean charged, boolean falling) {
        class_3222 p = new class_3222(w, new GameProfile(UUID.randomUUID(), "Attacker"));
        p.method_6122(class_1268.field_5808, new class_1799(item));
        // A charged attacker ticks twenty times while holding the sword before it swings; an
        // uncharged one swings at once.
        for (int i = 0; charged && i < 20; i++) {
            p.method_5773();
        }
        // Falling means off the ground with field_6017 at 1, the state under which a charged hit
        // counts as a crit below; otherwise the attacker stands on the ground with 0.
        p.method_24830(!falling);
        p.field_6017 = falling ? 1 : 0;
        return p;
    }

    Hit attack(class_3222 p) {
        int particles = w.spawnedParticles.size();
        int sounds = w.playedSounds.size();
        // The client list is kept live rather than copied, so what the attack adds can be sliced
        // from it afterwards, as with the server lists.
        List<SoundPlay> heard = g.client.method_1483().played;
        int heardBefore = heard.size();
        p.method_7324(target);
        return new Hit(List.copyOf(w.spawnedParticles.subList(particles, w.spawnedParticles.size())),
                List.copyOf(w.playedSounds.subList(sounds, w.playedSounds.size())), List.copyOf(heard.subList(heardBefore, heard.size())));
    }

    void assertSound(Hit hit, class_3414 sound, float volume) {
        assertEquals(1, hit.sounds().size());
        assertSame(sound, hit.sounds().get(0).sound());
        // Volume is compared exactly, so the hit volumes 1.0, 0.9 and 0.8 must come out as those
        // float values.
        assertEquals(volume, hit.sounds().get(0).volume());
        // The client world plays what the server sent, through the sound's sounds.json definition.
        assertEquals(hit.sounds(), hit.heard());
    }

    void assertCrit(class_1792 sword, class_2400 particle, class_3414 sound) {
        Hit hit = attack(attacker(sword, true, true));
        assertEquals(List.of(particle), hit.types());
        // The crit is a single spawn with a count of 12, centred on the target's x.
        assertEquals(12, hit.particles().get(0).count());
        assertEquals(target.method_23317(), hit.particles().get(0).x());
        assertSound(hit, sound, 1.0f);
    }

    @Test
    void fallingChargedHitSpawnsTheSwordsCritInsteadOfVanillas() {
        assertCrit(ImperialitaMod.IMPERIAL_SWORD, ModParticles.IMPERIAL_CRIT, ModSounds.IMPERIAL_CRIT);
        assertCrit(ImperialitaMod.CURSED_SWORD, ModParticles.CURSED_CRIT, ModSounds.CURSED_CRIT);
    }

    @Test
    void chargedGroundHitSweepsOnceInFrontOfThePlayer() {
        Hit hit = attack(attacker(ImperialitaMod.CURSED_SWORD, true, false));
        assertEquals(List.of(ModParticles.CURSED_SWEEP), hit.types());
        // The sweep appears 1.35 along z. A second charged ground hit on a target already at 0
        // health still gives exactly one sweep.
        assertEquals(1.35, hit.particles().get(0).z(), 1e-6);
        assertSound(hit, ModSounds.CURSED_SWEEP, 1.0f);
        class_3222 p = attacker(ImperialitaMod.CURSED_SWORD, true, false);
        target.method_6033(0);
        assertEquals(List.of(ModParticles.CURSED_SWEEP), attack(p).types());
    }

    @Test
    void otherChargedHitsPlayTheHitSoundLouderThanUnchargedOnes() {
        // An uncharged hit shows no particles and plays the hit sound at 0.8. A charged but
        // sprinting hit also shows none and plays it at 0.9.
        Hit hit = attack(attacker(ImperialitaMod.IMPERIAL_SWORD, false, false));
        assertEquals(List.of(), hit.types());
        assertSound(hit, ModSounds.IMPERIAL_HIT, 0.8f);
        class_3222 sprinter = attacker(ImperialitaMod.IMPERIAL_SWORD, true, false);
        sprinter.method_5728(true);
        hit = attack(sprinter);
        assertEquals(List.of(), hit.types());
        assertSound(hit, ModSounds.IMPERIAL_HIT, 0.9f);
    }

    @Test
    void bloodPactAddsConfettiToTheCursedSweepOnly() {
        for (class_1792 sword : List.of(ImperialitaMod.CURSED_SWORD, ImperialitaMod.IMPERIAL_SWORD)) {
            class_3222 p = attacker(sword, true, false);
            p.method_6092(new class_1293(ModEffects.BLOOD_PACT, 100, 0));
            // Under blood pact the cursed sword's sweep adds 15 confetti particles, while the
            // imperial sword's sweep adds none.
            long confetti = attack(p).types().stream().filter(t -> t == ModParticles.DARK_CONFETTI_PARTICLE).count();
            assertEquals(sword == ImperialitaMod.CURSED_SWORD ? 15 : 0, confetti);
        }
    }

    @Test
    void otherItemsKeepVanillaParticlesAndGetNoSound() {
        // The same falling and ground swings with class_1802.field_8371 give the vanilla crit and
        // sweep particle types and no sound at all.
        Hit crit = attack(attacker(class_1802.field_8371, true, true));
        Hit sweep = attack(attacker(class_1802.field_8371, true, false));
        assertEquals(List.of(class_2398.field_11205), crit.types());
        assertEquals(List.of(class_2398.field_11227), sweep.types());
        assertEquals(List.of(), crit.sounds());
        assertEquals(List.of(), sweep.sounds());
    }

    @Test
    void theClientThreadsSwingDuringTheServersAttackLeavesTheServersEffects() {
        // The client player swings from its own thread while the server's damage call for the same
        // player is running, as happens in single player. The server must still record exactly one
        // imperial hit sound, so the client swing neither replaces nor adds to what the server
        // attack produces.
        class_3222 p = attacker(ImperialitaMod.IMPERIAL_SWORD, false, false);
        class_746 local = new class_746(g.clientWorld, p.method_7334());
        local.method_6122(class_1268.field_5808, new class_1799(ImperialitaMod.IMPERIAL_SWORD));
        class_1646 clientTarget = class_1299.field_6077.method_5883(g.clientWorld);
        // In single player the client thread swings for the same player while the server's attack runs.
        class_1646 struck = new class_1646(class_1299.field_6077, w) {
            @Override
            public boolean method_5643(class_1282 source, float amount) {
                Thread client = new Thread(() -> local.method_7324(clientTarget));
                client.start();
                // join makes the server damage call wait until the client swing has finished, so
                // the overlap is certain rather than timing-dependent.
                assertDoesNotThrow(() -> client.join());
                return super.method_5643(source, amount);
            }
        };
        int sounds = w.playedSounds.size();
        p.method_7324(struck);
        assertEquals(List.of(ModSounds.IMPERIAL_HIT), w.playedSounds.subList(sounds, w.playedSounds.size()).stream().map(SoundPlay::sound).toList());
    }

    @Test
    void clientSweepIsSpawnedLocallyWithoutSound() {
        class_746 p = new class_746(g.clientWorld, new GameProfile(UUID.randomUUID(), "Client"));
        p.method_6122(class_1268.field_5808, new class_1799(ImperialitaMod.CURSED_SWORD));
        List<class_703> particles = g.client.field_1713.particles;
        int before = particles.size();
        int sounds = g.client.method_1483().played.size();
        int serverParticles = w.spawnedParticles.size();
        // A client-side swing puts one CustomAttackParticle straight into the client particle
        // list. It plays no sound and adds nothing to the server world's particles.
        p.method_7263();
        assertEquals(before + 1, particles.size());
        assertInstanceOf(CustomAttackParticle.class, particles.get(before));
        assertEquals(sounds, g.client.method_1483().played.size());
        assertEquals(serverParticles, w.spawnedParticles.size());
    }
}
