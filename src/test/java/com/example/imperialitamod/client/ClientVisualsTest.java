/*
 * Checks the client's rendering hooks: the trader's texture id, which model the swords use in the
 * GUI compared with other display modes, the camera matrix under hurt tilt for each blood effect,
 * and which glint texture ends up bound for mod items. drawnU renders a stack with a supplied
 * model whose sprite u is GIVEN_U, so any other u shows that a different model drew it.
 * glintBoundFor reads what drawing left bound in texture unit 0 of RenderSystem.
 */
package com.example.imperialitamod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.imperialitamod.ImperialitaMod;
import com.example.imperialitamod.ModEffects;
import com.example.imperialitamod.entity.ModEntities;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.List;
import net.minecraft.class_1044;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1092;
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
import net.minecraft.standin.RecordingVertexConsumer;
import net.minecraft.standin.Resources;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ClientVisualsTest {
    /**
     * A field initializer runs for each test instance, so Game.start() runs before every test.
     */
    private final Game game = Game.start();

    @Test
    void traderIsDrawnWithTheModTexture() {
        class_2960 texture = game.client.entityRenderDispatcher.render(ModEntities.IMPERIAL_TRADER.method_5883(game.clientWorld));
        assertEquals(class_2960.method_60655("imperialitamod", "textures/entity/imperial_trader.png"), texture);
        assertTrue(Resources.MISSING.stream().noneMatch(m -> m.contains("imperial_trader")));
    }

    @Test
    void theSwordsAreDrawnWithTheirGuiModelsInTheGuiOnly() {
        class_1092 models = game.client.method_1554();
        // The expected u values are read from the GUI models' own sprites, so no atlas position is
        // hard-coded.
        float imperialGui = models.getModel(ImperialitaModClient.IMPERIAL_SWORD_GUI_MODEL).method_4711().method_4594();
        float cursedGui = models.getModel(ImperialitaModClient.CURSED_SWORD_GUI_MODEL).method_4711().method_4594();
        assertEquals(imperialGui, drawnU(new class_1799(ImperialitaMod.IMPERIAL_SWORD), class_811.field_4317));
        assertEquals(cursedGui, drawnU(new class_1799(ImperialitaMod.CURSED_SWORD), class_811.field_4317));
        // The imperial sword in field_4322 mode and a class_1802 item in field_4317 mode both draw
        // with the supplied model; only the mod swords in field_4317 switch models.
        assertEquals(GIVEN_U, drawnU(new class_1799(ImperialitaMod.IMPERIAL_SWORD), class_811.field_4322));
        assertEquals(GIVEN_U, drawnU(new class_1799(class_1802.field_8802), class_811.field_4317));
        // Any model lookup that failed during these draws would be recorded in Resources.MISSING.
        assertTrue(Resources.MISSING.stream().noneMatch(m -> m.startsWith("model")));
    }

    @Test
    void hurtTiltIsCancelledUnderEachBloodEffect() {
        class_746 player = game.clientPlayer;
        class_757 renderer = game.client.field_1773;
        List<class_6880<class_1291>> effects = List.of(ModEffects.BLOOD_CURSE, ModEffects.BLOOD_PACT, ModEffects.MONARCH_BLESSING);
        effects.forEach(player::method_6016);
        // field_6235 = 8 makes the matrix differ from identity first, so the identity matrix later
        // can only come from the effect.
        player.field_6235 = 8;
        assertNotEquals(new Matrix4f(), renderer.render(0.0f));
        // Each effect is added alone and removed again, so a pass cannot come from another effect
        // that is still active.
        for (class_6880<class_1291> effect : effects) {
            player.method_6092(new class_1293(effect, 200, 0));
            assertEquals(new Matrix4f(), renderer.render(0.0f), effect.toString());
            player.method_6016(effect);
        }
        // Reset so that later tests using the client player see no tilt.
        player.field_6235 = 0;
    }

    @Test
    void goldenAndCursedGlintAreBoundInPlaceOfTheVanillaGlintOnce() {
        class_1799 enchanted = new class_1799(class_1802.field_8802);
        // A class_1802 item with field_49641 set to true serves as the vanilla glint case.
        enchanted.method_57379(class_9334.field_49641, true);
        assertSame(texture("imperialitamod:textures/misc/golden_glint.png"), glintBoundFor(new class_1799(ImperialitaMod.IMPERIAL_SWORD)));
        // Binding the vanilla glint between mod draws shows that the next mod draw binds its own
        // texture instead of keeping what was bound before.
        RenderSystem.setShaderTexture(0, class_2960.method_60654(VANILLA_GLINT));
        assertSame(texture(VANILLA_GLINT), RenderSystem.boundTexture(0));
        assertSame(texture("imperialitamod:textures/misc/cursed_glint.png"), glintBoundFor(new class_1799(ImperialitaMod.CURSED_IRON_SWORD)));
        assertSame(texture("imperialitamod:textures/misc/cursed_glint.png"), glintBoundFor(new class_1799(ImperialitaMod.MALDICION_DE_SANGRE)));
        assertSame(texture(VANILLA_GLINT), glintBoundFor(enchanted));
        assertTrue(Resources.MISSING.stream().noneMatch(m -> m.contains("glint")));
    }

    private static final String VANILLA_GLINT = "minecraft:textures/misc/enchanted_glint_item.png";
    /**
     * u of the sprite in the model supplied by drawnU.
     */
    private static final float GIVEN_U = 0.75f;

    /** Draws the stack with a model of its own, and gives the u of the first vertex drawn. */
    private float drawnU(class_1799 stack, class_811 mode) {
        RecordingVertexConsumer consumer = new RecordingVertexConsumer();
        // The supplied model's sprite has imperialitamod:item/given as id and GIVEN_U as its u.
        class_1087 given = () -> new class_1058(class_2960.method_60655("imperialitamod", "item/given"), GIVEN_U, 1, 0, 1);
        // Every render layer request gets the same recording consumer, so all vertices land in one
        // list.
        game.client.method_1480().method_23179(stack, mode, false, new class_4587(), texture -> consumer, 0, 0, given);
        return consumer.vertices.get(0).u;
    }

    /**
     * Draws in field_4317 mode and returns what is bound to unit 0 afterwards.
     */
    private class_1044 glintBoundFor(class_1799 stack) {
        drawnU(stack, class_811.field_4317);
        return RenderSystem.boundTexture(0);
    }

    private class_1044 texture(String id) {
        // Looks up the texture object by id, so assertSame compares identity with what was bound.
        return game.client.method_1531().method_4619(class_2960.method_60654(id));
    }
}
