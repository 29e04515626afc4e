/*
 * Cancels knockback for any living entity with blood curse, blood pact or monarch blessing active;
 * damage still applies but the entity isn't pushed.
 */
package com.example.imperialitamod.mixin;

import com.example.imperialitamod.ModEffects;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class NoBloodKnockbackMixin {
    @Inject(method = "takeKnockback", at = @At("HEAD"), cancellable = true)
    private void imperialita$cancelBloodEffectKnockback(double strength, double x, double z, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        // Any one of the three effects is enough, whatever its amplifier.
        if (entity.method_6059(ModEffects.BLOOD_CURSE)
                || entity.method_6059(ModEffects.BLOOD_PACT)
                || entity.method_6059(ModEffects.MONARCH_BLESSING)) {
            ci.cancel();
        }
    }
}
