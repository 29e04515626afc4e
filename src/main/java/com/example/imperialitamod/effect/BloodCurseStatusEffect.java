/*
 * Drains health from an entity on a timer and, when that drain would reach zero, kills it with a
 * bleeding damage source credited to the last recorded attacker. The tick check picks the pulse
 * rate from the amplifier, and the apply step plays a sound and subtracts health directly. On the
 * lethal path it clears the attacker record that DamageScalingMixin stores when it applies this
 * effect.
 */
package com.example.imperialitamod.effect;

import com.example.imperialitamod.BleedingTracker;
import com.example.imperialitamod.ModDamageTypes;
import com.example.imperialitamod.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class BloodCurseStatusEffect extends class_1291 {

    public BloodCurseStatusEffect() {
        super(class_4081.field_18272, 0x8B0018);
    }

    /**
     * Level 2 (amplifier 1) pulses every 10 ticks and every other level every 20 ticks, so a
     * duration of 40 pulses and 45 does not.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        int level = amplifier + 1;

        if (level == 1) {
            return duration % 20 == 0;
        }

        if (level == 2) {
            return duration % 10 == 0;
        }

        return duration % 20 == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Health is changed only on the server; on the client it returns true so the effect stays.
        if (entity.method_37908().field_9236) {
            return true;
        }

        int level = amplifier + 1;

        float healthLoss;
        if (level == 1) {
            healthLoss = 1.0f;
        } else if (level == 2) {
            healthLoss = 1.0f;
        } else {
            // From level 3 the loss equals the level, so amplifier 2 removes 3 health per pulse.
            healthLoss = level;
        }

        //аудио
        playBleedingDamageSound(entity);

        // Health is set directly instead of dealt as damage, so no damage event fires while the
        // result stays above zero.
        float newHealth = entity.method_6032() - healthLoss;

        if (newHealth > 0.0f) {
            entity.method_6033(newHealth);
            return true;
        }

        class_1309 attacker = BleedingTracker.getRecentAttacker(entity);
        class_1282 bleedingSource = attacker != null
                ? ModDamageTypes.sourceOrNull(entity.method_37908(), ModDamageTypes.BLEEDING, attacker)
                : ModDamageTypes.sourceOrNull(entity.method_37908(), ModDamageTypes.BLEEDING);

        // Falls back to a generic source from the entity's damage sources when the bleeding type
        // can't be resolved.
        if (bleedingSource == null) {
            bleedingSource = entity.method_48923().method_48831();
        }

        // Health is set to 0.1 first so the entity is still alive when the 10000 hit lands, and
        // its death carries bleedingSource.
        entity.method_6033(0.1f);
        entity.method_5643(bleedingSource, 10000.0f);
        BleedingTracker.clear(entity);
        return true;
    }

    /**
     * Pitch ranges from 0.9 to 1.1: a random float in [0,1) times 0.2, plus 0.9.
     */
    private static void playBleedingDamageSound(class_1309 entity) {
        entity.method_37908().method_43128(
                null,
                entity.method_23317(),
                entity.method_23318(),
                entity.method_23321(),
                ModSounds.BLEEDING_DAMAGE,
                entity.method_5634(),
                0.8f,
                0.9f + entity.method_59922().method_43057() * 0.2f
        );
    }

}
