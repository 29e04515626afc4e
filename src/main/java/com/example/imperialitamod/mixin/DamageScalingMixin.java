/*
 * Rewrites the damage amount at the start of living-entity damage. Multipliers from the target's
 * effects and from the attacker's pact compound. A blood pact attacker also puts a 60-tick blood
 * curse on the target and records itself for death credit in BloodCurseStatusEffect.
 */
package com.example.imperialitamod.mixin;

import com.example.imperialitamod.BleedingTracker;
import com.example.imperialitamod.ModEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class DamageScalingMixin {
    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private float imperialita$modifyIncomingAndOutgoingDamage(float amount, class_1282 source) {
        class_1309 target = (class_1309) (Object) this;
        float modifiedAmount = amount;

        // Multipliers compound: 10 damage from a pact attacker to a target with both effects gives
        // 10 × 0.5 × 1.10 × 1.25 = 6.875.
        if (target.method_6059(ModEffects.MONARCH_BLESSING)) {
            modifiedAmount *= 0.5f;
        }

        if (target.method_6059(ModEffects.BLOOD_CURSE)) {
            modifiedAmount *= 1.10f;
        }

        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1309 livingAttacker) {
            if (livingAttacker.method_6059(ModEffects.BLOOD_PACT)) {
                modifiedAmount *= 1.25f;

                // Server only, with no self-curse. This runs before the damage is applied, so the
                // target is still alive here even on a lethal hit.
                if (!target.method_37908().field_9236 && target != livingAttacker && target.method_5805()) {
                    // Amplifier 0 is level 1 of the curse, losing 1 health every 20 ticks; each
                    // pact hit reapplies it.
                    class_1293 bleeding = new class_1293(
                            ModEffects.BLOOD_CURSE,
                            60,
                            0,
                            false,
                            true,
                            true
                    );
                    target.method_37222(bleeding, livingAttacker);
                    BleedingTracker.rememberAttacker(target, livingAttacker);
                }
            }
        }

        return modifiedAmount;
    }
}
