package com.example.imperialitamod.mixin.client;

import com.example.imperialitamod.client.GoldenGlintState;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Passes every shader texture bind through GoldenGlintState, which swaps the vanilla glint id once
 * after it was armed. The glint layer looks its texture up once before the bind to set the filter,
 * so the swap is spent on the bind itself.
 */
@Mixin(value = RenderSystem.class, remap = false)
public abstract class GlintRenderSystemMixin {

    @ModifyVariable(method = "setShaderTexture(ILnet/minecraft/class_2960;)V", at = @At("HEAD"), argsOnly = true)
    private static class_2960 imperialita$swapGlint(class_2960 id) {
        return GoldenGlintState.swapIfNeeded(id);
    }
}
