/*
 * Renders the health bar under no effect, monarch blessing, blood curse, and then after half a
 * heart of damage, and checks the sprite ids and draw positions recorded. Each step builds on the
 * player state left by the step before. The effects are cleared at the start and health and
 * absorption are restored at the end, so the client player stays neutral for other tests.
 */
package com.example.imperialitamod.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.imperialitamod.ModEffects;
import java.util.List;
import net.minecraft.class_1293;
import net.minecraft.class_329;
import net.minecraft.class_746;
import net.minecraft.standin.Game;
import net.minecraft.standin.Resources;
import org.junit.jupiter.api.Test;

/** One test: the HUD mixin keeps its blink state in static fields. */
class HeartHudTest {
    @Test
    void heartsUseHemorrhageAndMonarchSprites() {
        Game game = Game.start();
        class_746 player = game.clientPlayer;
        class_329 hud = game.client.field_1705;
        List.of(ModEffects.BLOOD_CURSE, ModEffects.BLOOD_PACT, ModEffects.MONARCH_BLESSING).forEach(player::method_6016);
        player.method_6033(20.0f);
        player.method_6073(4.0f);
        player.field_6012 += 100;
        // With 20 health and 4 absorption, vanilla full hearts are drawn at y 100 and absorbing
        // hearts one row above at y 90; each entry is sprite@x,y.
        assertTrue(hud.renderHealthBar().drawn.containsAll(List.of("minecraft:hud/heart/full@10,100", "minecraft:hud/heart/absorbing_full@10,90")));

        player.method_6092(new class_1293(ModEffects.MONARCH_BLESSING, 200, 0));
        // The blessing draws its own container and full heart at the same place, while absorption
        // stays vanilla.
        assertTrue(hud.renderHealthBar().drawn.containsAll(List.of("imperialitamod:hud/heart/monarch_blessing_container@10,100",
                "imperialitamod:hud/heart/monarch_blessing_full@10,100", "minecraft:hud/heart/absorbing_full@10,90")));

        // The curse is added while the blessing is still active, and curse sprites replace it for
        // both health and absorption.
        player.method_6092(new class_1293(ModEffects.BLOOD_CURSE, 200, 0));
        assertTrue(hud.renderHealthBar().drawn.containsAll(List.of("imperialitamod:hud/heart/hemorrhage_full@10,100",
                "imperialitamod:hud/heart/hemorrhage_absorbing_full@10,90")));

        // Health lost: the mod's own blink starts at once, the game's blinking hearts a few ticks later.
        player.method_6033(19.0f);
        player.field_6012++;
        // The halved heart is the tenth, at x 82: with the first at x 10, 10 + 9 * 8 = 82, so
        // hearts sit 8 apart.
        assertTrue(hud.renderHealthBar().drawn.contains("imperialitamod:hud/heart/hemorrhage_half_blinking@82,100"));
        player.field_6012 += 4;
        assertTrue(hud.renderHealthBar().drawn.containsAll(List.of("imperialitamod:hud/heart/hemorrhage_full_damage_blinking@82,100",
                "imperialitamod:hud/heart/hemorrhage_half_full_blinking@82,100")));
        assertTrue(Resources.MISSING.stream().noneMatch(m -> m.startsWith("sprite")));
        // Restores the player: both remaining effects off, absorption 0, health 20.
        List.of(ModEffects.BLOOD_CURSE, ModEffects.MONARCH_BLESSING).forEach(player::method_6016);
        player.method_6073(0.0f);
        player.method_6033(20.0f);
    }
}
