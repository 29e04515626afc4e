package com.example.imperialitamod.mixin.client;

import com.example.imperialitamod.BloodCurseHelper;
import com.example.imperialitamod.ModItemTags;
import com.example.imperialitamod.client.GoldenGlintState;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Arms GoldenGlintState for the stack about to be drawn, so that its glint lookup is swapped.
 */
@Mixin(class_918.class)
public abstract class GlintItemRendererMixin {

    /**
     * Golden for the golden_glint tag, cursed for blood-cursed stacks; any other stack clears a
     * swap left armed by an earlier one.
     */
    @Inject(method = "renderItem", at = @At("HEAD"))
    private void imperialita$armGlint(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                                      class_4597 vertexConsumers, int light, int overlay, class_1087 model, CallbackInfo ci) {
        if (stack.method_31573(ModItemTags.GOLDEN_GLINT)) {
            GoldenGlintState.armGolden();
        } else if (BloodCurseHelper.hasCursedGlint(stack)) {
            GoldenGlintState.armCursed();
        } else {
            GoldenGlintState.reset();
        }
    }
}
