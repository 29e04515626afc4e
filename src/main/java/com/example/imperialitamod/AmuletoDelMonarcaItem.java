/*
 * Adds an item whose tooltip shows only the "hold Ctrl" hint from TooltipHelper until
 * TooltipHelper.shouldShowDetails() returns true. After that it lists lore lines, a passive-effect
 * heading and effect lines, all built from translation keys, with the parent's lines after them.
 * The item has no behaviour of its own beyond this text and one fixed settings value.
 */
package com.example.imperialitamod;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5251;

public class AmuletoDelMonarcaItem extends class_1792 {
    public AmuletoDelMonarcaItem(class_1792.class_1793 settings) {
        // The settings pass through method_7889(1) before they reach the parent constructor, so
        // every amulet is built with that value whatever the caller set.
        super(settings.method_7889(1));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // 1. Sin Ctrl pulsado solo se muestra el aviso
        if (!TooltipHelper.shouldShowDetails()) {
            TooltipHelper.addHoldCtrlText(tooltip);
            // Both branches end by calling the parent method, so any lines it appends always come
            // after this item's own lines.
            super.method_7851(stack, context, tooltip, type);
            return;
        }

        // 2. DESCRIPCION
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.monarch_amulet.lore_1").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.monarch_amulet.lore_2").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        // The heading gets its colour from a fixed hex value applied through a style function, not
        // from a class_124 formatting constant like the surrounding lines.
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.passive_effect").method_27694(s -> s.method_27703(class_5251.method_27717(0xD6A84F))));

        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.monarch_amulet.effect_1").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.health_boost_2").method_27692(class_124.field_1061));
        
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        super.method_7851(stack, context, tooltip, type);
    }
}
