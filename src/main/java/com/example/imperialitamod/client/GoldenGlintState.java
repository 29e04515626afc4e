/*
 * Holds a static one-shot switch that swaps the next vanilla item or entity glint texture id for a
 * golden or cursed one. Each arm method picks the replacement and allows one swap; swapIfNeeded
 * returns it for the first vanilla glint id it sees and the original after that; reset clears both
 * fields.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_2960;

public final class GoldenGlintState {
    private static final class_2960 VANILLA_ITEM_GLINT = class_2960.method_60655("minecraft", "textures/misc/enchanted_glint_item.png");
    private static final class_2960 VANILLA_ENTITY_GLINT = class_2960.method_60655("minecraft", "textures/misc/enchanted_glint_entity.png");
    private static final class_2960 GOLDEN_GLINT = class_2960.method_60655("imperialitamod", "textures/misc/golden_glint.png");
    private static final class_2960 CURSED_GLINT = class_2960.method_60655("imperialitamod", "textures/misc/cursed_glint.png");

    /**
     * Set to 1 rather than incremented, so arming twice still gives one swap.
     */
    private static int pendingSwaps = 0;
    private static class_2960 activeGlint = GOLDEN_GLINT;

    private GoldenGlintState() {
    }

    public static void armGolden() {
        activeGlint = GOLDEN_GLINT;
        pendingSwaps = 1;
    }

    public static void armCursed() {
        activeGlint = CURSED_GLINT;
        pendingSwaps = 1;
    }

    public static void reset() {
        pendingSwaps = 0;
        activeGlint = GOLDEN_GLINT;
    }

    /**
     * Other ids pass through without using up the pending swap.
     */
    public static class_2960 swapIfNeeded(class_2960 original) {
        if (pendingSwaps > 0 && isVanillaGlint(original)) {
            pendingSwaps--;
            return activeGlint;
        }
        return original;
    }

    private static boolean isVanillaGlint(class_2960 id) {
        return VANILLA_ITEM_GLINT.equals(id) || VANILLA_ENTITY_GLINT.equals(id);
    }
}
