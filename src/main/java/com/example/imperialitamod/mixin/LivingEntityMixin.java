/*
 * Runs before vanilla's death-prevention check. If the source isn't in the bypass tag and a hand
 * holds an imperial totem, one is consumed and the entity is saved. Server players get a stat and
 * criterion, and health resets to 1. Effects are cleared and two new ones are granted, sounds
 * play, and status 68 is sent for the client animation. Setting true reports the death as
 * prevented; with no imperial totem the vanilla logic still runs.
 */
package com.example.imperialitamod.mixin;

import com.example.imperialitamod.ImperialitaMod;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "tryUseTotem", at = @At("HEAD"), cancellable = true)
    private void imperialita$tryUseImperialTotem(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        // Sources in this tag skip the imperial totem and leave the decision to vanilla.
        if (source.method_48789(class_8103.field_42242)) {
            return;
        }

        class_1799 usedTotem = class_1799.field_8037;

        // Hands are checked in enum order, so only the first matching hand loses a totem.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stackInHand = entity.method_5998(hand);
            if (stackInHand.method_31574(ImperialitaMod.TOTEM_IMPERIAL)) {
                // Copied before the decrement so the criterion receives a non-empty stack even
                // when the last totem is used.
                usedTotem = stackInHand.method_7972();
                stackInHand.method_7934(1);
                break;
            }
        }

        if (usedTotem.method_7960()) {
            return;
        }

        if (entity instanceof class_3222 player) {
            player.method_7259(class_3468.field_15372.method_14956(ImperialitaMod.TOTEM_IMPERIAL));
            class_174.field_1204.method_9165(player, usedTotem);
            entity.method_32876(class_5712.field_28146);
        }

        entity.method_6033(1.0f);
        // Effects are cleared before the new ones are added, so the new ones aren't removed.
        entity.method_6012();
        // 900 ticks (45 seconds) at amplifier 1, then 100 ticks at amplifier 0.
        entity.method_6092(new class_1293(class_1294.field_5924, 900, 1));
        entity.method_6092(new class_1293(class_1294.field_5898, 100, 0));
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14931, entity.method_5634(), 1.0f, 1.0f);
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14738, entity.method_5634(), 1.0f, 1.0f);
        // 68 must match the byte that ImperialTotemClientAnimationMixin checks.
        entity.method_37908().method_8421(entity, (byte) 68);

        cir.setReturnValue(true);
    }
}
