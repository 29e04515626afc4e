/*
 * Client-side handling of status byte 68, which LivingEntityMixin sends when an imperial totem is
 * used. It spawns 30 particles around the entity and shows the imperial totem item animation for
 * the local player. It cancels vanilla handling for that byte only.
 */
package com.example.imperialitamod.mixin;

import com.example.imperialitamod.ImperialitaMod;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class ImperialTotemClientAnimationMixin {

    @Inject(method = "handleStatus", at = @At("HEAD"), cancellable = true)
    private void imperialita$handleImperialTotemStatus(byte status, CallbackInfo ci) {
        // Every other status byte passes through to vanilla handling.
        if (status != 68) {
            return;
        }

        class_1309 entity = (class_1309) (Object) this;

        // Positions are random within the entity's width and height; velocities are Gaussian
        // values scaled by 0.02.
        for (int i = 0; i < 30; i++) {
            entity.method_37908().method_8406(
                    class_2398.field_11220,
                    entity.method_23322(1.0),
                    entity.method_23319(),
                    entity.method_23325(1.0),
                    entity.method_59922().method_43059() * 0.02,
                    entity.method_59922().method_43059() * 0.02,
                    entity.method_59922().method_43059() * 0.02
            );
        }

        class_310 client = class_310.method_1551();
        // Only the local player gets the floating item overlay; other viewers see particles only.
        if (client.field_1724 == entity) {
            client.field_1773.method_3189(new class_1799(ImperialitaMod.TOTEM_IMPERIAL));
        }

        ci.cancel();
    }
}
