/*
 * Defines a totem item capped at stacks of 3, with a tooltip that needs TooltipHelper's permission
 * to show details. With details, it lists two lore lines, an effect heading and four effect or
 * note lines between blank spacer lines. Otherwise it adds only the hold-Ctrl hint. In both cases
 * the superclass lines come last.
 */
package com.example.imperialitamod;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5251;

public class ImperialTotemItem extends class_1792 {
    public ImperialTotemItem(class_1792.class_1793 settings) {
        // Sets the maximum stack size on the passed settings before the superclass receives them.
        super(settings.method_7889(3));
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
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_totem.lore_1").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_totem.lore_2").method_27692(class_124.field_1063));

        // Spacing between content and effects
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        // The heading is colored through a style function with a fixed RGB value, not a formatting
        // constant. The same value is the secondary color of the spawn egg in ImperialitaMod.
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect").method_27694(style -> style.method_27703(class_5251.method_27717(0xD6A84F))));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.absorption_1").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.regeneration_2").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_totem.no_fire_resistance").method_27692(class_124.field_1079));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_totem.stackable").method_27692(class_124.field_1080));

        // Spacing after
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        super.method_7851(stack, context, tooltip, type);
    }
}
