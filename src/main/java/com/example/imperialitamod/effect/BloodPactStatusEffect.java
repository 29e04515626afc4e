/*
 * Effect with no tick logic; DamageScalingMixin reads it to boost damage and apply the curse.
 */
package com.example.imperialitamod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class BloodPactStatusEffect extends class_1291 {
    public BloodPactStatusEffect() {
        super(class_4081.field_18271, 0xC4031E);
    }
}
