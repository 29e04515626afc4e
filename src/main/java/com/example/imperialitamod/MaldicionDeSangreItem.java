/*
 * Defines an item whose constructor sets one component to true before handing the settings to the
 * superclass, which answers true to method_7886 for every stack, and whose tooltip depends on
 * TooltipHelper.shouldShowDetails(). When that check is false, the tooltip gets only the hint
 * lines. When it is true, the tooltip gets a blank spacer, three lore lines, another spacer, a red
 * effect header, three effect lines and a closing spacer. In both cases the superclass entries
 * come last.
 */
package com.example.imperialitamod;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5251;
import net.minecraft.class_9334;

public class MaldicionDeSangreItem extends class_1792 {
    public MaldicionDeSangreItem(class_1792.class_1793 settings) {
        // The component is set to true on the settings before super receives them, so every
        // instance built here carries it, whatever the caller passed in.
        super(settings.method_57349(class_9334.field_49641, true));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true without looking at the stack, so every stack of this item gets the same
        // answer.
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Collapsed view: only the two hint lines from TooltipHelper and the superclass lines are
        // added, and the early return skips all lore and effect text.
        if (!TooltipHelper.shouldShowDetails()) {
            TooltipHelper.addHoldCtrlText(tooltip);
            super.method_7851(stack, context, tooltip, type);
            return;
        }

        // A single-space literal acts as a blank separator row; the same pattern repeats before
        // the effect header and at the end.
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_curse_item.lore_1").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_curse_item.lore_2").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_curse_item.lore_3").method_27692(class_124.field_1063));

        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        // The header's colour is built from the RGB value 0xC4031E through method_27694, not taken
        // from one of the class_124 constants used on the other lines.
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect").method_27694(style -> style.method_27703(class_5251.method_27717(0xC4031E))));

        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_curse_item.effect_1").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_curse_item.effect_2").method_27692(class_124.field_1080));
        // The third effect line uses class_124.field_1079 instead of field_1080, which sets it
        // apart from the first two.
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_curse_item.effect_3").method_27692(class_124.field_1079));

        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        // Superclass entries are appended after all custom lines, in both branches.
        super.method_7851(stack, context, tooltip, type);
    }
}
