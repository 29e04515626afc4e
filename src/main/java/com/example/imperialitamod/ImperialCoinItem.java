/*
 * Defines a coin item that carries a fixed integer value and writes its own lore into the tooltip.
 * Until TooltipHelper reports that details should show, the tooltip gets only the hold-Ctrl hint.
 * Once details show, it adds two lore lines between blank spacer lines, choosing the lore pair by
 * whether the value is exactly 1. The superclass lines are added last in both cases.
 */
package com.example.imperialitamod;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class ImperialCoinItem extends class_1792 {
    /**
     * Set once per instance. ImperialitaMod registers one coin with 1 and one with 10.
     */
    private final int value;

    public ImperialCoinItem(class_1792.class_1793 settings, int value) {
        super(settings);
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        if (!TooltipHelper.shouldShowDetails()) {
            TooltipHelper.addHoldCtrlText(tooltip);
            super.method_7851(stack, context, tooltip, type);
            return;
        }

        // Spacing before
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        // Content
        if (value == 1) {
            // Only a value of exactly 1 gets this lore pair. Every other value, 10 included, falls
            // to the else branch.
            tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperialita.lore_1").method_27692(class_124.field_1063));
            tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperialita.lore_2").method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial.lore_1").method_27692(class_124.field_1063));
            tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial.lore_2").method_27692(class_124.field_1080));
        }

        // Spacing after
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        super.method_7851(stack, context, tooltip, type);
    }
}
