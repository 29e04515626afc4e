/*
 * Checks how sword kills and blood-curse deaths are recorded, using a static map that the
 * after-death event fills with each dead entity's damage source. kill() drops the victim to half a
 * heart and attacks it once, then reads the map, so the asserted source is the one the death was
 * reported with. The cases cover death messages, the head drop, blood-drop particles near a
 * player, and the fall back to vanilla sources for indirect hits or when the mod's damage types
 * are absent.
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
import net.minecraft.server.MinecraftServer;
import net.minecraft.standin.Game;
import net.minecraft.standin.ServerRegistries;
import org.junit.jupiter.api.Test;

class DeathEventsTest {
    /**
     * Registered once in the static block and shared by every test. Entries are keyed by entity,
     * so each test reads the source for its own fresh victim.
     */
    static final Map<class_1309, class_1282> DEATHS = new HashMap<>();
    static {
        ServerLivingEntityEvents.AFTER_DEATH.register(DEATHS::put);
    }
    final Game g = Game.start();

    static class_3222 holding(class_3218 w, String name, class_1792 item) {
        class_3222 p = new class_3222(w, new GameProfile(UUID.randomUUID(), name));
        p.method_6122(class_1268.field_5808, new class_1799(item));
        return p;
    }

    static class_1282 kill(class_3222 killer, class_1309 victim) {
        // At 0.5 health a single sword hit is lethal, so one attack produces the death under test.
        victim.method_6033(0.5f);
        killer.method_7324(victim);
        return DEATHS.get(victim);
    }

    @Test
    void eachSwordNamesItsDamageTypeInTheDeathMessage() {
        class_3222 victim = holding(g.world, "Victim", class_1802.field_8162);
        assertEquals("Victim was consumed by the Black Pride of Killer",
                kill(holding(g.world, "Killer", ImperialitaMod.CURSED_SWORD), victim).method_5506(victim).getString());
        victim = holding(g.world, "Victim", class_1802.field_8162);
        assertEquals("Victim was struck down by the Imperial Sword of Killer",
                kill(holding(g.world, "Killer", ImperialitaMod.IMPERIAL_SWORD), victim).method_5506(victim).getString());
    }

    @Test
    void aRenamedSwordKillNamesTheSwordAndABleedOutWithNoAttackerNamesNobody() {
        class_3222 victim = holding(g.world, "Victim", class_1802.field_8162);
        class_3222 killer = holding(g.world, "Killer", ImperialitaMod.IMPERIAL_SWORD);
        // A custom name on the held sword switches the message to the form naming the wielder and
        // the sword.
        killer.method_6047().method_57379(class_9334.field_49631, class_2561.method_43470("Aurea"));
        assertEquals("Victim was struck down by Killer wielding [Aurea]", kill(killer, victim).method_5506(victim).getString());
        class_3222 bleeder = holding(g.world, "Bleeder", class_1802.field_8162);
        // The bleeder is added to the world so that the world tick processes it. With 1 health and
        // the blood curse, one tick kills it with no attacker on record, and the message names
        // only the victim.
        g.world.method_8649(bleeder);
        bleeder.method_6092(new class_1293(ModEffects.BLOOD_CURSE, 20, 0));
        bleeder.method_6033(1);
        g.world.tick();
        assertEquals("Bleeder bled out", DEATHS.get(bleeder).method_5506(bleeder).getString());
        bleeder.method_31472();
    }

    List<GameProfile> headProfiles() {
        // Collects the stored profile of every dropped item entity whose stack is
        // class_1802.field_8575.
        return g.world.entities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983())
                .filter(s -> s.method_31574(class_1802.field_8575)).map(s -> s.method_57824(class_9334.field_49617).gameProfile()).toList();
    }

    @Test
    void onlyACursedSwordKillDropsTheVictimsHead() {
        class_3222 victim = holding(g.world, "Victim", class_1802.field_8162);
        // The cursed sword kill drops a head carrying the victim's profile; the imperial sword
        // kill drops none for its victim.
        kill(holding(g.world, "Killer", ImperialitaMod.CURSED_SWORD), victim);
        assertTrue(headProfiles().contains(victim.method_7334()));
        class_3222 other = holding(g.world, "Other", class_1802.field_8162);
        kill(holding(g.world, "Killer", ImperialitaMod.IMPERIAL_SWORD), other);
        assertFalse(headProfiles().contains(other.method_7334()));
    }

    @Test
    void bleedingEntitiesNearAPlayerGetOneBloodDropEveryFourthTick() {
        class_1646 near = class_1299.field_6077.method_5883(g.world);
        class_1646 far = class_1299.field_6077.method_5883(g.world);
        near.method_5814(g.player.method_23317() + 2, g.player.method_23318(), g.player.method_23321());
        // near sits 2 blocks from the player, and far is sent to 5000, 5000 at floor level, well
        // away from any player.
        far.method_5814(5000, class_1937.FLOOR_Y, 5000);
        for (class_1646 v : List.of(near, far)) {
            v.method_6092(new class_1293(ModEffects.BLOOD_CURSE, 1000, 0));
            g.world.method_8649(v);
        }
        // Over four ticks a blood drop appears only on ticks where the world time is a multiple of
        // 4. Its dx carries the near entity's id, and far never gets one.
        for (int i = 0; i < 4; i++) {
            int before = g.world.spawnedParticles.size();
            g.tick(1);
            List<Double> ids = g.world.spawnedParticles.subList(before, g.world.spawnedParticles.size()).stream()
                    .filter(p -> p.type() == ModParticles.BLOOD_DROP).map(p -> p.dx()).toList();
            assertEquals(g.world.method_8510() % 4 == 0 ? List.of((double) near.method_5628()) : List.of(),
                    ids.stream().filter(id -> id == near.method_5628() || id == far.method_5628()).toList());
        }
        near.method_31472();
        far.method_31472();
    }

    @Test
    void indirectHitsAndMissingDamageTypesKeepVanillaSources() {
        class_1646 v = class_1299.field_6077.method_5883(g.world);
        class_3222 killer = holding(g.world, "Killer", ImperialitaMod.CURSED_SWORD);
        // The killer is only the attacker here and another villager is the direct source, so the
        // death keeps the vanilla type field_42336.
        v.method_5643(g.world.method_48963().create(class_8111.field_42336, class_1299.field_6077.method_5883(g.world), killer), 100);
        assertTrue(DEATHS.get(v).method_49708(class_8111.field_42336));

        class_5455 all = g.server.method_30611();
        // Builds the registry set named vanillaOnly: damage types built from an empty list, plus
        // two registries copied from the real server. On that server the cursed sword kill falls
        // back to field_42336, and a bleed-out ends with the key of method_48831's source.
        class_5455 vanillaOnly = new class_5455(List.of(ServerRegistries.damageTypes(List.of()),
                all.method_30530(class_7924.field_41265), all.method_30530(class_7924.field_50079)));
        class_3218 w = new MinecraftServer(1) {
            @Override
            public class_5455 method_30611() {
                return vanillaOnly;
            }
        }.method_30002();
        v = class_1299.field_6077.method_5883(w);
        assertTrue(kill(holding(w, "Killer", ImperialitaMod.CURSED_SWORD), v).method_49708(class_8111.field_42336));
        v = class_1299.field_6077.method_5883(w);
        w.method_8649(v);
        v.method_6092(new class_1293(ModEffects.BLOOD_CURSE, 20, 0));
        v.method_6033(1);
        w.tick();
        assertEquals(w.method_48963().method_48831().method_48792().key(), DEATHS.get(v).method_48792().key());
    }
}
