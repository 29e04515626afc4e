/*
 * Spawns each mod particle into the client world, advances the client tick by tick, and inspects
 * the vertices it draws into a recording consumer: height, flatness, colour, alpha, sprite frame,
 * and when it leaves pm.particles. spawn returns the last element of pm.particles, so it relies on
 * the new particle being appended there. y averages the first four vertices, flat compares their
 * heights, and frame maps a left u to an index in the type's sprite list. Mobs made by mob are
 * added to the client world and removed at the end of the tests that create them.
 */
package com.example.imperialitamod.client;

import static com.example.imperialitamod.ModParticles.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.imperialitamod.ModEffects;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.*;
import net.minecraft.standin.Game;
import net.minecraft.standin.RecordingVertexConsumer.Vertex;
import net.minecraft.standin.RecordingVertexConsumer;
import net.minecraft.standin.Resources;
import org.junit.jupiter.api.Test;

class ParticlesTest {
    final Game g = Game.start();
    final class_702 pm = g.client.field_1713;

    class_703 spawn(class_2400 type, double y, double vx, double vy) {
        g.clientWorld.method_8406(type, 0.5, y, 0.5, vx, vy, 0);
        return pm.particles.get(pm.particles.size() - 1);
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) {
            g.client.tick();
        }
    }

    static List<Vertex> draw(class_703 p) {
        RecordingVertexConsumer c = new RecordingVertexConsumer();
        // The camera sits at the origin and partial tick is 1, so vertex positions read as world
        // coordinates.
        p.method_3074(c, new class_4184(new class_243(0, 0, 0), 0, 0), 1);
        return c.vertices;
    }

    static double y(List<Vertex> v) {
        // orElseThrow fails the test if the particle drew no vertices.
        return v.stream().limit(4).mapToDouble(a -> a.y).average().orElseThrow();
    }

    static boolean flat(List<Vertex> v) {
        // Exact float equality, so only a quad built at a single height passes.
        return v.get(0).y == v.get(1).y && v.get(1).y == v.get(2).y && v.get(2).y == v.get(3).y;
    }

    int frame(class_2400 type, List<Vertex> v) {
        // The smaller u of vertices 0 and 2 is the sprite's left edge whatever the vertex order;
        // indexOf gives -1 if no sprite starts there.
        float u = Math.min(v.get(0).u, v.get(2).u);
        return pm.spriteProvider(type).sprites().stream().map(class_1058::method_4594).toList().indexOf(u);
    }

    /**
     * With a null effect the mob is plain; otherwise the effect lasts 1000 ticks, longer than any
     * test here runs.
     */
    class_1646 mob(double x, double z, class_6880<class_1291> effect) {
        class_1646 m = new class_1646(class_1299.field_6077, g.clientWorld);
        m.method_5814(x, 64, z);
        g.clientWorld.method_8649(m);
        if (effect != null) {
            m.method_6092(new class_1293(effect, 1000, 0));
        }
        return m;
    }

    @Test
    void bloodDropHangsOnTheCursedEntityThenFallsAndLeavesAFadingStain() {
        class_1646 m = mob(0.5, 0.5, ModEffects.BLOOD_CURSE);
        // The mob's method_5628 value is passed as vx, which links the drop to that mob.
        class_703 drop = spawn(BLOOD_DROP, 65, m.method_5628(), 0);
        tick(1);
        double hanging = y(draw(drop));
        // Raising the mob by 2 moves the hanging drop by exactly 2 on the next tick, so it follows
        // the mob.
        m.method_5814(0.5, 66, 0.5);
        tick(1);
        assertEquals(hanging + 2, y(draw(drop)), 1e-3);
        // Once the curse is removed, the drop is lower within two ticks.
        m.method_6016(ModEffects.BLOOD_CURSE);
        tick(2);
        assertTrue(y(draw(drop)) < hanging + 2);
        // Allows up to 20 ticks for the drop to land and flatten into a stain at about 64.02.
        for (int i = 0; i < 20 && !flat(draw(drop)); i++) {
            tick(1);
        }
        assertTrue(flat(draw(drop)));
        assertEquals(64.02, y(draw(drop)), 0.011);
        // 120 ticks later the stain's alpha is 0.5, and 40 ticks after that it is gone.
        tick(120);
        assertEquals(0.5f, draw(drop).get(0).alpha, 1e-6);
        tick(40);
        assertFalse(pm.particles.contains(drop));
        m.method_31472();
    }

    @Test
    void bloodPactPlaysItsFourFramesThenDies() {
        class_703 p = spawn(BLOOD_PACT_PARTICLE, 70, 0, 0.02);
        int[] frames = new int[8];
        for (int i = 0; i < 8; i++) {
            frames[i] = frame(BLOOD_PACT_PARTICLE, draw(p));
            tick(1);
        }
        // Four frames, two ticks each, and the particle is removed by the eighth tick.
        assertArrayEquals(new int[] {0, 0, 1, 1, 2, 2, 3, 3}, frames);
        assertFalse(pm.particles.contains(p));
    }

    @Test
    void ominousSpawningParticlesGrowInAndLiveThirtyTicks() {
        class_703 golden = spawn(GOLDEN_OMINOUS_SPAWNING, 70, 0, 0);
        class_703 cursed = spawn(CURSED_OMINOUS_SPAWNING, 70, 0, 0);
        tick(15);
        Vertex gv = draw(golden).get(0);
        Vertex cv = draw(cursed).get(0);
        // Halfway through the life, alpha and the checked colour channels must match these values
        // within 1e-5.
        assertArrayEquals(new float[] {0.6f, 0.775f, 0.525f}, new float[] {gv.alpha, gv.green, gv.blue}, 1e-5f);
        assertArrayEquals(new float[] {0.4f, 0.6f, 0.45f}, new float[] {cv.alpha, cv.red, cv.blue}, 1e-5f);
        // Both are still present after 30 ticks and gone after 31, so each lives 30 ticks.
        tick(15);
        assertTrue(pm.particles.containsAll(List.of(golden, cursed)));
        tick(1);
        assertFalse(pm.particles.contains(golden) || pm.particles.contains(cursed));
    }

    @Test
    void cursedParticleRisesEvenWhenPushedDownAndFadesOut() {
        // Starts with vy -1 yet is above 71 after 10 ticks, more than a block above where it
        // started.
        class_703 p = spawn(CURSED_PARTICLE, 70, 0, -1);
        tick(10);
        List<Vertex> v = draw(p);
        assertTrue(y(v) > 71);
        assertTrue(v.get(0).alpha < 1 && v.get(0).alpha > 0.7f);
        tick(61);
        assertFalse(pm.particles.contains(p));
    }

    @Test
    void redFlameRisesAndShrinks() {
        class_703 p = spawn(RED_FLAME, 70, 0, 0);
        List<Vertex> first = draw(p);
        tick(15);
        List<Vertex> later = draw(p);
        assertTrue(y(later) > y(first));
        // Width, x of vertex 2 minus x of vertex 0, must fall below 70% of its first value after
        // 15 ticks.
        assertTrue(later.get(2).x - later.get(0).x < (first.get(2).x - first.get(0).x) * 0.7f);
        tick(11);
        assertFalse(pm.particles.contains(p));
    }

    @Test
    void pentagramsAreFlatSpinningQuadsThatSendUpCopies() {
        for (class_2400 type : List.of(IMPERIAL_PENTAGRAM, CURSED_PENTAGRAM)) {
            // The cursed pentagram draws two rings, so a frame has 4 or 8 vertices before any
            // copies appear.
            int rings = type == IMPERIAL_PENTAGRAM ? 1 : 2;
            class_703 p = spawn(type, 64, 0, 0);
            tick(29);
            List<Vertex> before = draw(p);
            assertEquals(4 * rings, before.size());
            assertTrue(flat(before));
            tick(1);
            Vertex a = before.get(0), b = draw(p).get(0);
            // The angle of the first vertex around 0.5, 0.5 changes within one tick, which shows
            // the quad spins.
            assertNotEquals(Math.atan2(a.z - 0.5, a.x - 0.5), Math.atan2(b.z - 0.5, b.x - 0.5), 0.01);
            tick(10);
            List<Vertex> copies = draw(p);
            // At tick 40 each ring has 20 vertices, and the last one is more than half a block
            // above the original.
            assertEquals(20 * rings, copies.size());
            assertTrue(copies.get(copies.size() - 1).y > a.y + 0.5);
            // Gone 141 ticks after spawning.
            tick(101);
            assertFalse(pm.particles.contains(p));
        }
    }

    @Test
    void attackParticlesHaveTheirFactorysTintAndLifetime() {
        List<class_703> ps = List.of(IMPERIAL_SWEEP, IMPERIAL_CRIT, CURSED_SWEEP, CURSED_CRIT).stream().map(t -> spawn(t, 70, 0, 0)).toList();
        // Imperial sweep and crit are tinted gold; the cursed ones are white.
        float[][] tints = {{1, 0.88f, 0.25f}, {1, 0.9f, 0.25f}, {1, 1, 1}, {1, 1, 1}};
        for (int i = 0; i < 4; i++) {
            Vertex v = draw(ps.get(i)).get(0);
            assertArrayEquals(tints[i], new float[] {v.red, v.green, v.blue});
        }
        tick(7);
        assertEquals(2, frame(IMPERIAL_SWEEP, draw(ps.get(0))));
        // After 7 ticks the imperial sweep and the cursed crit still live while the other two have
        // expired; two ticks later all four are gone.
        assertEquals(List.of(true, false, false, true), ps.stream().map(pm.particles::contains).toList());
        tick(2);
        assertTrue(ps.stream().noneMatch(pm.particles::contains));
    }

    @Test
    void darkConfettiIsDoubleSidedLandsOnTheGroundAndDarkens() {
        // Starts half a block above 64, moving down.
        class_703 p = spawn(DARK_CONFETTI_PARTICLE, 64.5, 0, -0.3);
        tick(40);
        List<Vertex> v = draw(p);
        // Eight vertices, one quad for each side.
        assertEquals(8, v.size());
        assertEquals(64, y(v), 1e-4);
        assertTrue(v.get(0).red < 0.7f && v.get(0).blue > 0.1f && v.get(0).alpha < 1);
        tick(41);
        assertFalse(pm.particles.contains(p));
    }

    @Test
    void bloodPactEntitiesInRangeGiveOffParticles() {
        // A pact mob near the spawn at x 3, a pact mob far away at x 100, and a mob with no effect
        // at x -3, all at z 3.
        List<class_1646> mobs = List.of(mob(3, 3, ModEffects.BLOOD_PACT), mob(100, 3, ModEffects.BLOOD_PACT), mob(-3, 3, null));
        Set<class_703> seen = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            tick(1);
            pm.particles.stream().filter(p -> p instanceof BloodPactParticle || p instanceof CursedParticle).forEach(seen::add);
        }
        int[] near = new int[3];
        for (class_703 p : seen) {
            Vertex v = draw(p).get(0);
            for (int m = 0; m < 3; m++) {
                // A particle counts for a mob when its first vertex is within one block of that
                // mob's x and of z 3.
                near[m] += Math.abs(v.x - mobs.get(m).method_23317()) < 1 && Math.abs(v.z - 3) < 1 ? 1 : 0;
            }
        }
        // Only the nearby pact mob gives off particles: the far one is out of range and the
        // unaffected one emits none.
        assertTrue(near[0] > 0 && near[1] == 0 && near[2] == 0);
        mobs.forEach(class_1297::method_31472);
    }

    @Test
    void everyRegisteredParticleTypeAndSoundResolvesToItsDefinition() {
        // Every imperialitamod particle type needs at least one sprite, and every imperialitamod
        // sound needs a definition.
        for (class_2960 id : class_7923.field_41180.method_10235()) {
            if (id.method_12836().equals("imperialitamod")) {
                assertFalse(pm.spriteProvider(class_7923.field_41180.method_10223(id)).sprites().isEmpty(), id.toString());
            }
        }
        for (class_2960 id : class_7923.field_41172.method_10235()) {
            if (id.method_12836().equals("imperialitamod")) {
                assertNotNull(g.client.method_1483().definition(class_7923.field_41172.method_10223(id)), id.toString());
            }
        }
        // Any particle or sound file that failed to load would show up in Resources.MISSING under
        // these prefixes.
        assertEquals(List.of(), Resources.MISSING.stream().filter(m -> m.startsWith("particle") || m.startsWith("sound file")).toList());
    }
}
