package com.example.imperialitamod.mixin.client;

import com.example.imperialitamod.client.GoldenGlintState;

import net.minecraft.class_1060;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Passes every texture lookup through GoldenGlintState, which swaps the vanilla glint id once
 * after it was armed.
 */
@Mixin(class_1060.class)
public abstract class GlintTextureManagerMixin {

    @ModifyVariable(method = "getTexture", at = @At("HEAD"), argsOnly = true)
    private class_2960 imperialita$swapGlint(class_2960 id) {
        return GoldenGlintState.swapIfNeeded(id);
    }
}
