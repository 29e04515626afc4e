/*
 * Stops the camera tilt applied when the local player is hurt, for as long as the player has any
 * of three mod effects, by cancelling tiltViewWhenHurt at its start.
 */
package com.example.imperialitamod.mixin.client;

import com.example.imperialitamod.ModEffects;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class HurtCameraMixin {

    /**
     * Disabilita l'inclinazione della telecamera quando il player subisce danni
     * mentre ha l'effetto BLOOD_CURSE, BLOOD_PACT o MONARCH_BLESSING.
     */
    @Inject(
            method = "tiltViewWhenHurt",
            at = @At("HEAD"),
            cancellable = true
    )
    private void imperialita$cancelBloodEffectHurtCamera(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;

        // Without a client player the callback is not cancelled, so the vanilla tilt runs.
        if (player == null) {
            return;
        }

        if (player.method_6059(ModEffects.BLOOD_CURSE)
                || player.method_6059(ModEffects.BLOOD_PACT)
                || player.method_6059(ModEffects.MONARCH_BLESSING)) {
            ci.cancel();
        }
    }
}
