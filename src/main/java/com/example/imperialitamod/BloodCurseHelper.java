/*
 * Turns plain or imperial swords into their blood-cursed counterparts and answers questions about
 * cursed and mending-enchanted stacks. getCursedVersion chooses the target item. createCursedCopy
 * builds a one-item stack of that item, carries over the name, enchantments and repair cost,
 * strips mending, sets the field_49641 component and rescales damage. The class holds no state,
 * and each method reads or changes only the stacks passed to it.
 */
package com.example.imperialitamod;

import java.util.Locale;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public final class BloodCurseHelper {
    private BloodCurseHelper() {
    }

    public static boolean isBloodCurseCatalyst(class_1799 stack) {
        return stack.method_31574(ImperialitaMod.MALDICION_DE_SANGRE);
    }

    /**
     * Exactly these seven items count as cursed swords. A new cursed sword must be added here, or
     * hasCursedGlint will not report it.
     */
    public static boolean isBloodCursedSword(class_1799 stack) {
        return stack.method_31574(ImperialitaMod.CURSED_WOODEN_SWORD)
                || stack.method_31574(ImperialitaMod.CURSED_GOLDEN_SWORD)
                || stack.method_31574(ImperialitaMod.CURSED_STONE_SWORD)
                || stack.method_31574(ImperialitaMod.CURSED_IRON_SWORD)
                || stack.method_31574(ImperialitaMod.CURSED_DIAMOND_SWORD)
                || stack.method_31574(ImperialitaMod.CURSED_NETHERITE_SWORD)
                || stack.method_31574(ImperialitaMod.CURSED_SWORD);
    }

    public static boolean hasCursedGlint(class_1799 stack) {
        return isBloodCurseCatalyst(stack) || isBloodCursedSword(stack);
    }

    /**
     * Each of the six class_1802 items and IMPERIAL_SWORD maps to one cursed item. Any other stack
     * returns null, so callers must check before calling createCursedCopy.
     */
    public static class_1792 getCursedVersion(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8091)) {
            return ImperialitaMod.CURSED_WOODEN_SWORD;
        } else if (stack.method_31574(class_1802.field_8845)) {
            return ImperialitaMod.CURSED_GOLDEN_SWORD;
        } else if (stack.method_31574(class_1802.field_8528)) {
            return ImperialitaMod.CURSED_STONE_SWORD;
        } else if (stack.method_31574(class_1802.field_8371)) {
            return ImperialitaMod.CURSED_IRON_SWORD;
        } else if (stack.method_31574(class_1802.field_8802)) {
            return ImperialitaMod.CURSED_DIAMOND_SWORD;
        } else if (stack.method_31574(class_1802.field_22022)) {
            return ImperialitaMod.CURSED_NETHERITE_SWORD;
        } else if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            return ImperialitaMod.CURSED_SWORD;
        }
        return null;
    }

    public static class_1799 createCursedCopy(class_1799 original, class_1792 cursedItem) {
        // The copy always holds one item, however many the original stack held.
        class_1799 result = new class_1799(cursedItem, 1);
        copyName(original, result);
        copyEnchantments(original, result);
        copyRepairCost(original, result);
        // Mending must be removed after copyEnchantments; removing it earlier would be a no-op,
        // because the copied enchantments would bring it back.
        removeMending(result);
        // This sets the same field_49641 component that the cursed sword constructors also default
        // to true.
        result.method_57379(class_9334.field_49641, true);
        // Durability is scaled last because it depends on the result's own maximum, which comes
        // from cursedItem.
        copyDurabilityProportionally(original, result);
        return result;
    }

    private static void copyName(class_1799 original, class_1799 result) {
        class_2561 customName = original.method_57824(class_9334.field_49631);
        if (customName != null) {
            result.method_57379(class_9334.field_49631, customName);
        }
    }

    private static void copyEnchantments(class_1799 original, class_1799 result) {
        class_9304 enchantments = original.method_57824(class_9334.field_49633);
        // A missing or empty enchantment component is not copied, so the result keeps its default.
        if (enchantments != null && !enchantments.method_57543()) {
            result.method_57379(class_9334.field_49633, enchantments);
        }
    }

    private static void copyRepairCost(class_1799 original, class_1799 result) {
        Integer repairCost = original.method_57824(class_9334.field_49639);
        if (repairCost != null) {
            result.method_57379(class_9334.field_49639, repairCost);
        }
    }

    public static void copyDurabilityProportionally(class_1799 original, class_1799 result) {
        if (original.method_7963() && result.method_7963()) {
            // Math.max(1, ...) keeps the division and the scaling defined when a maximum is zero.
            int oldMaxDamage = Math.max(1, original.method_7936());
            int newMaxDamage = Math.max(1, result.method_7936());
            float damageRatio = (float) original.method_7919() / oldMaxDamage;
            // Example: 100 damage out of 250 gives a ratio of 0.4. With a new maximum of 125, the
            // result gets round(50.0) = 50.
            int newDamage = Math.round(newMaxDamage * damageRatio);
            // The clamp keeps the copy at least one point below its maximum. For example, 249 of
            // 250 mapped onto a maximum of 1 rounds to 1 and is clamped to 0.
            newDamage = Math.max(0, Math.min(newDamage, newMaxDamage - 1));
            result.method_7974(newDamage);
        }
    }

    /**
     * Returns true if either field_49633 or field_49643 holds an entry matching
     * class_1893.field_9101.
     */
    public static boolean hasMending(class_1799 stack) {
        class_9304 enchantments = stack.method_57824(class_9334.field_49633);
        if (containsMending(enchantments)) {
            return true;
        }

        class_9304 storedEnchantments = stack.method_57824(class_9334.field_49643);
        return containsMending(storedEnchantments);
    }

    private static boolean containsMending(class_9304 enchantments) {
        return enchantments != null
                && enchantments.method_57534().stream()
                .anyMatch(entry -> entry.method_40225(class_1893.field_9101));
    }

    public static void removeMending(class_1799 stack) {
        // Rebuilds the stack's enchantments through class_1890.method_57531, dropping every entry
        // that matches class_1893.field_9101. All other entries stay.
        class_1890.method_57531(stack, builder -> builder.method_57548(entry -> entry.method_40225(class_1893.field_9101)));
    }

    public static String formatDamageBonus(float value) {
        // Whole values print without decimals, so 3.0 gives "3".
        if (value == (int) value) {
            return Integer.toString((int) value);
        }

        // Other values print with two decimals, then one trailing zero and then a trailing dot are
        // removed: 1.5 becomes "1.50" and then "1.5", while 2.25 stays "2.25". Locale.ROOT keeps
        // the dot as the separator under any system locale.
        return String.format(Locale.ROOT, "%.2f", value).replaceAll("0$", "").replaceAll("\\.$", "");
    }
}
