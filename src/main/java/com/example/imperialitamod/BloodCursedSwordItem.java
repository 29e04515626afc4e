/*
 * Sword item for the blood-cursed variants. Every instance starts with the field_49641 component
 * set to true, returns true from method_7886 for any stack, and carries a damage bonus fixed at
 * construction. When details are requested, the tooltip shows that bonus through
 * BloodCurseHelper.formatDamageBonus, followed by the curse, durability and no-mending lines.
 */
package com.example.imperialitamod;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5251;
import net.minecraft.class_9334;

public class BloodCursedSwordItem extends class_1829 {
    /**
     * Set once in the constructor and read in this class only by getDamageBonus and the tooltip.
     */
    private final float damageBonus;

    public BloodCursedSwordItem(class_1832 toolMaterial, float damageBonus, class_1792.class_1793 settings) {
        // Makes the field_49641 component true by default, matching what
        // BloodCurseHelper.createCursedCopy sets on converted stacks.
        super(toolMaterial, settings.method_57349(class_9334.field_49641, true));
        this.damageBonus = damageBonus;
    }

    public float getDamageBonus() {
        return this.damageBonus;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever data the stack carries.
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // 1. Sin Ctrl pulsado solo se muestra el aviso
        if (!TooltipHelper.shouldShowDetails()) {
            TooltipHelper.addHoldCtrlText(tooltip);
            super.method_7851(stack, context, tooltip, type);
            return;
        }

        // 2. DESCRIPCION
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_curse").method_27694(s -> s.method_27703(class_5251.method_27717(0xC4031E))));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_cursed_sword.lore_1").method_27692(class_124.field_1063));

        // 3. STATS
        tooltip.add(class_2561.method_43469("tooltip.imperialitamod.blood_cursed_sword.damage_bonus",
                BloodCurseHelper.formatDamageBonus(this.damageBonus)).method_27692(class_124.field_1079));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_cursed_sword.durability").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.blood_cursed_sword.no_mending").method_27692(class_124.field_1079));
        
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        super.method_7851(stack, context, tooltip, type);
    }
}
