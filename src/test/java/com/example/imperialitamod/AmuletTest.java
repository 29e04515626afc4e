/*
 * Checks that the amulet in inventory slot 20 keeps an effect on the player at amplifier 1 (level
 * two) with 40 ticks left after five ticks. Once the slot is set to an empty stack the effect is
 * no longer renewed, so after 40 more ticks the player no longer has it.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class AmuletTest {
    @Test
    void amuletAnywhereInInventoryKeepsHealthBoostTwoUntilItIsGone() {
        Game game = Game.start();
        game.player.method_31548().method_5447(20, new class_1799(ImperialitaMod.AMULETO_DEL_MONARCA));
        game.tick(5);
        assertEquals(1, game.player.method_6112(class_1294.field_5914).method_5578());
        assertEquals(40, game.player.method_6112(class_1294.field_5914).method_5584());
        game.player.method_31548().method_5447(20, class_1799.field_8037);
        game.tick(40);
        assertFalse(game.player.method_6059(class_1294.field_5914));
    }
}
