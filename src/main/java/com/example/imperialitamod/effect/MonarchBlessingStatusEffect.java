/*
 * Once per second heals one health point and, for players, raises saturation by one without
 * exceeding the current food level. Saturation is written through HungerManagerAccessor's
 * generated setter.
 */
package com.example.imperialitamod.effect;

import com.example.imperialitamod.mixin.HungerManagerAccessor;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class MonarchBlessingStatusEffect extends class_1291 {
    public MonarchBlessingStatusEffect() {
        super(class_4081.field_18271, 0xD6A84F);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return duration % 20 == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_6032() < entity.method_6063()) {
            entity.method_6025(1.0f);
        }

        if (entity instanceof class_1657 player) {
            float currentSaturation = player.method_7344().method_7589();
            int foodLevel = player.method_7344().method_7586();
            // Capped at the food level: saturation 5 with food 20 becomes 6, and 19.5 with food 20
            // becomes 20.
            float newSaturation = Math.min(currentSaturation + 1.0f, foodLevel);
            ((HungerManagerAccessor) player.method_7344()).imperialita$setSaturationLevel(newSaturation);
        }
        
        return true;
    }
}
