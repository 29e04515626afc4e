/*
 * Registers three status effect instances under imperialitamod ids in class_7923.field_41174
 * through static field initializers. The class keeps the returned class_6880 handles, which other
 * code uses: ModEvents, for example, queries BLOOD_CURSE.
 */
package com.example.imperialitamod;

import com.example.imperialitamod.effect.BloodCurseStatusEffect;
import com.example.imperialitamod.effect.BloodPactStatusEffect;
import com.example.imperialitamod.effect.MonarchBlessingStatusEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModEffects {
    public static final class_6880<class_1291> MONARCH_BLESSING = class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("imperialitamod", "monarch_blessing"), new MonarchBlessingStatusEffect());
    public static final class_6880<class_1291> BLOOD_CURSE = class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("imperialitamod", "blood_curse"), new BloodCurseStatusEffect());
    public static final class_6880<class_1291> BLOOD_PACT = class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("imperialitamod", "blood_pact"), new BloodPactStatusEffect());

    private ModEffects() {
    }

    /**
     * The body is empty; a call only loads the class, and loading runs the three registrations in
     * the field initializers above.
     */
    public static void registerModEffects() {
    }
}
