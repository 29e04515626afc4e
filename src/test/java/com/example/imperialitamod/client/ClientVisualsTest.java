package com.example.imperialitamod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.imperialitamod.ImperialitaMod;
import com.example.imperialitamod.ModEffects;
import com.example.imperialitamod.entity.ModEntities;
import java.util.List;
import net.minecraft.class_1060;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_811;
import net.minecraft.class_9334;
import net.minecraft.standin.Game;
import net.minecraft.standin.Resources;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ClientVisualsTest {
    private final Game game = Game.start();

    @Test
    void traderIsDrawnWithTheModTexture() {
        class_2960 texture = game.client.entityRenderDispatcher.render(ModEntities.IMPERIAL_TRADER.method_5883(game.clientWorld));
        assertEquals(class_2960.method_60655("imperialitamod", "textures/entity/imperial_trader.png"), texture);
        assertTrue(Resources.MISSING.stream().noneMatch(m -> m.contains("imperial_trader")));
    }

    @Test
    void bothSwordGuiModelsAreLoaded() {
        assertTrue(game.client.modelLoader.models.keySet().containsAll(
                List.of(ImperialitaModClient.IMPERIAL_SWORD_GUI_MODEL, ImperialitaModClient.CURSED_SWORD_GUI_MODEL)));
        assertTrue(Resources.MISSING.stream().noneMatch(m -> m.startsWith("model")));
    }

    @Test
    void hurtTiltIsCancelledUnderEachBloodEffect() {
        class_746 player = game.clientPlayer;
        class_757 renderer = game.client.field_1773;
        List<class_6880<class_1291>> effects = List.of(ModEffects.BLOOD_CURSE, ModEffects.BLOOD_PACT, ModEffects.MONARCH_BLESSING);
        effects.forEach(player::method_6016);
        player.field_6235 = 8;
        assertNotEquals(new Matrix4f(), renderer.render(0.0f));
        for (class_6880<class_1291> effect : effects) {
            player.method_6092(new class_1293(effect, 200, 0));
            assertEquals(new Matrix4f(), renderer.render(0.0f), effect.toString());
            player.method_6016(effect);
        }
        player.field_6235 = 0;
    }

    @Test
    void goldenAndCursedGlintReplaceOneGlintLookup() {
        class_1060 textures = game.client.method_1531();
        class_2960 vanilla = class_2960.method_60655("minecraft", "textures/misc/enchanted_glint_item.png");
        class_1799 enchanted = new class_1799(class_1802.field_8802);
        enchanted.method_57379(class_9334.field_49641, true);
        assertEquals(class_2960.method_60655("imperialitamod", "textures/misc/golden_glint.png"), glintOf(new class_1799(ImperialitaMod.IMPERIAL_SWORD)));
        textures.method_4619(vanilla);
        assertEquals(vanilla, textures.lookedUp.get(textures.lookedUp.size() - 1));
        assertEquals(class_2960.method_60655("imperialitamod", "textures/misc/cursed_glint.png"), glintOf(new class_1799(ImperialitaMod.CURSED_SWORD)));
        assertEquals(vanilla, glintOf(enchanted));
        assertTrue(Resources.MISSING.stream().noneMatch(m -> m.contains("glint")));
    }

    private class_2960 glintOf(class_1799 stack) {
        List<class_2960> seen = game.client.method_1531().lookedUp;
        game.client.method_1480().method_23179(stack, class_811.field_4317, false, new class_4587(), null, 0, 0, null);
        return seen.get(seen.size() - 1);
    }
}
