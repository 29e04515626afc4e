/*
 * Checks the mod's items from outside: it counts and looks up registry ids, sums attribute
 * modifiers and reads values from a new class_1799 of each item, reads the order of creative tab
 * contents, renders tooltips with and without left Control held, and samples the animated sword
 * names. Game.start() runs once before all tests here. Keyboard.set is a static call, so the
 * Control state is shared between tests and is released after each one.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.standin.Game;
import net.minecraft.standin.Keyboard;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Other test classes call Game.start() before every test, so repeated calls have to work; here
     * a single call covers the whole class.
     */
    @BeforeAll
    static void start() {
        Game.start();
    }

    /**
     * Runs after every test, failed ones included, so a Control press in the tooltip test cannot
     * leak into the hint checks of a later test.
     */
    @AfterEach
    void releaseCtrl() {
        Keyboard.set(Keyboard.LEFT_CONTROL, false);
    }

    /**
     * Sums the value of every entry whose attribute equals the given one, read from the
     * field_49636 component of a new class_1799. An attribute with no entry gives 0.0, and two
     * entries for the same attribute add up.
     */
    private static double modifier(class_1792 item, Object attribute) {
        class_9285 modifiers = new class_1799(item).method_57824(class_9334.field_49636);
        return modifiers.modifiers().stream().filter(e -> e.attribute().equals(attribute)).mapToDouble(e -> e.modifier().value()).sum();
    }

    @Test
    void itemsAreRegisteredWithTheirSettingsAndAttributes() {
        // Counts every id in the imperialitamod namespace, so adding or removing any registered
        // entry changes the expected 14.
        long modItems = class_7923.field_41178.method_10235().stream().filter(id -> id.method_12836().equals("imperialitamod")).count();
        assertEquals(14, modItems);
        // The lookup by id must return the very object held in the static field, which ties the
        // field to the imperialitamod:imperial_sword id.
        assertEquals(ImperialitaMod.IMPERIAL_SWORD, class_7923.field_41178.method_10223(class_2960.method_60655("imperialitamod", "imperial_sword")));

        class_1799 imperial = new class_1799(ImperialitaMod.IMPERIAL_SWORD);
        assertEquals(2031, imperial.method_7936());
        assertNotNull(imperial.method_57824(class_9334.field_49630));
        assertTrue(imperial.method_7958());
        // 8.0 and 0.5 are exact in binary and are compared without a delta, while -2.4 is not
        // exact, so its check allows 1e-6 for rounding.
        assertEquals(8.0, modifier(ImperialitaMod.IMPERIAL_SWORD, class_5134.field_23721));
        assertEquals(-2.4, modifier(ImperialitaMod.CURSED_SWORD, class_5134.field_23723), 1e-6);
        assertEquals(0.5, modifier(ImperialitaMod.IMPERIAL_SWORD, class_5134.field_47759));

        assertEquals(125, new class_1799(ImperialitaMod.CURSED_IRON_SWORD).method_7936());
        assertEquals(6.5, modifier(ImperialitaMod.CURSED_IRON_SWORD, class_5134.field_23721));
        assertEquals(1, new class_1799(ImperialitaMod.MALDICION_DE_SANGRE).method_7914());
        assertEquals(1, new class_1799(ImperialitaMod.AMULETO_DEL_MONARCA).method_7914());
        assertEquals(3, new class_1799(ImperialitaMod.TOTEM_IMPERIAL).method_7914());
    }

    @Test
    void creativeTabsPlaceTheItemsAfterTheirAnchors() {
        List<class_1792> combat = tab(class_7706.field_40202);
        // subList(netherite + 1, netherite + 9) is exactly the eight slots after the anchor, so
        // the swords must follow it directly and in this order.
        int netherite = combat.indexOf(class_1802.field_22022);
        assertEquals(List.of(ImperialitaMod.CURSED_WOODEN_SWORD, ImperialitaMod.CURSED_GOLDEN_SWORD, ImperialitaMod.CURSED_STONE_SWORD,
                ImperialitaMod.CURSED_IRON_SWORD, ImperialitaMod.CURSED_DIAMOND_SWORD, ImperialitaMod.CURSED_NETHERITE_SWORD,
                ImperialitaMod.IMPERIAL_SWORD, ImperialitaMod.CURSED_SWORD), combat.subList(netherite + 1, netherite + 9));
        // Each single-item placement is checked as the entry directly after its anchor item.
        assertEquals(ImperialitaMod.TOTEM_IMPERIAL, combat.get(combat.indexOf(class_1802.field_8288) + 1));
        assertEquals(ImperialitaMod.AMULETO_DEL_MONARCA, combat.get(combat.indexOf(class_1802.field_47831) + 1));
        List<class_1792> ingredients = tab(class_7706.field_41062);
        // The three ingredients must be the last three entries of that tab, so anything appended
        // after them breaks this check.
        assertEquals(List.of(ImperialitaMod.IMPERIALITA, ImperialitaMod.IMPERIAL, ImperialitaMod.MALDICION_DE_SANGRE),
                ingredients.subList(ingredients.size() - 3, ingredients.size()));
        // Only membership is checked for the spawn egg; its position in the tab is not.
        assertTrue(tab(class_7706.field_40205).contains(ImperialitaMod.IMPERIAL_TRADER_SPAWN_EGG));
    }

    private static List<class_1792> tab(net.minecraft.class_5321<class_1761> key) {
        // Resolves the tab by key in field_44687 and maps each entry of method_47313 through
        // method_7909, keeping the order so that indexOf and subList give tab positions.
        return class_7923.field_44687.method_40290(key).value().method_47313().stream().map(class_1799::method_7909).toList();
    }

    /**
     * Builds the tooltip of a new class_1799 and turns each line into its plain string, so the
     * assertions compare text only.
     */
    private static List<String> tooltip(class_1792 item) {
        return new class_1799(item).method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipsShowTheHintWithoutCtrlAndTheDetailsWithIt() {
        List<class_1792> items = List.of(ImperialitaMod.IMPERIALITA, ImperialitaMod.MALDICION_DE_SANGRE, ImperialitaMod.AMULETO_DEL_MONARCA,
                ImperialitaMod.TOTEM_IMPERIAL, ImperialitaMod.CURSED_IRON_SWORD, ImperialitaMod.IMPERIAL_SWORD, ImperialitaMod.CURSED_SWORD);
        // Without Control each tooltip has exactly three lines and the third is the hint; the
        // item's toString is the failure message.
        for (class_1792 item : items) {
            List<String> hint = tooltip(item);
            assertEquals(3, hint.size(), item.toString());
            assertEquals("Hold [Ctrl] for details", hint.get(2));
        }
        // This press stays in effect for the rest of the test and is undone by releaseCtrl.
        Keyboard.set(Keyboard.LEFT_CONTROL, true);
        for (class_1792 item : items) {
            List<String> details = tooltip(item);
            assertTrue(details.size() > 4 && !details.contains("Hold [Ctrl] for details"), item.toString());
            // A line that still holds "tooltip." is reported as untranslated, and the throw fails
            // the test on the first such line.
            details.stream().filter(line -> line.contains("tooltip.")).forEach(line -> {
                throw new AssertionError("untranslated " + line);
            });
        }
        // Control is still held, so this is the detail view of the cursed iron sword, and it must
        // mention 1.5.
        assertTrue(tooltip(ImperialitaMod.CURSED_IRON_SWORD).stream().anyMatch(line -> line.contains("1.5")));
        // Value 1 takes the imperialita lore; any other value the imperial lore.
        assertNotEquals(tooltip(ImperialitaMod.IMPERIALITA).get(2), tooltip(ImperialitaMod.IMPERIAL).get(2));
    }

    @Test
    void swordNamesLightThreeLettersThatMoveEvery250Ms() {
        checkAnimatedName(ImperialitaMod.IMPERIAL_SWORD, 0xFFFF55, 0xFFAA00);
        checkAnimatedName(ImperialitaMod.CURSED_SWORD, 0xC4031E, 0x76001B);
    }

    /**
     * Reads the slot and builds the name, retrying until the clock reads the same 250 ms slot
     * before and after, so the expected window matches the slot the name was built in. The window
     * starts at slot modulo the label length and covers three letters, wrapping at the end: for a
     * 14-letter name in slot 100 the start is 100 % 14 = 2, so letters 2, 3 and 4 get the lit
     * colour.
     */
    private static void checkAnimatedName(class_1792 item, int lit, int unlit) {
        class_2561 name;
        long slot;
        do {
            slot = System.currentTimeMillis() / 250L;
            name = item.method_7864(new class_1799(item));
        } while (slot != System.currentTimeMillis() / 250L);
        String label = name.getString();
        // The plain text must equal the translated name, so the animation may only recolour
        // letters, never change them.
        assertEquals(class_2561.method_43471(item.method_7876()).getString(), label);
        // Index i of method_10855 is compared with character i of the label, so each character
        // needs its own entry.
        List<class_2561> letters = name.method_10855();
        int start = (int) (slot % label.length());
        for (int i = 0; i < label.length(); i++) {
            boolean inWindow = i == start || i == (start + 1) % label.length() || i == (start + 2) % label.length();
            // A space inside the window still takes the unlit colour.
            int expected = inWindow && label.charAt(i) != ' ' ? lit : unlit;
            assertEquals(expected, letters.get(i).method_10866().method_10973().method_27716(), label + " letter " + i);
        }
    }

    @Test
    void damageBonusFormattingAndCursedDurabilityRules() {
        // Whole values drop the decimal point (3.0 gives 3), others keep up to two decimals, and
        // 2.001 gives 2.0 rather than 2.
        assertEquals("3", BloodCurseHelper.formatDamageBonus(3.0f));
        assertEquals("1.5", BloodCurseHelper.formatDamageBonus(1.5f));
        assertEquals("2.25", BloodCurseHelper.formatDamageBonus(2.25f));
        assertEquals("2.0", BloodCurseHelper.formatDamageBonus(2.001f));
        assertEquals(29, new BloodCursedToolMaterial(class_1834.field_8922).method_8025());
        net.minecraft.class_1832 material = class_1834.field_8929;
        // Each BloodCursedToolMaterial wraps the one before it, so the loop builds six levels on
        // field_8929; method_8025 ends at 1 while method_8028 comes through unchanged from the
        // base.
        for (int i = 0; i < 6; i++) {
            material = new BloodCursedToolMaterial(material);
        }
        assertEquals(1, material.method_8025());
        assertEquals(class_1834.field_8929.method_8028(), material.method_8028());
    }
}
