/*
 * Exposes the forging handler's input inventory and output inventory so AnvilScreenHandlerMixin
 * can read both slots and write the result.
 */
package com.example.imperialitamod.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1731;
import net.minecraft.class_4861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4861.class)
public interface ForgingScreenHandlerAccessor {
    @Accessor("input")
    class_1263 imperialita$getInput();

    @Accessor("output")
    class_1731 imperialita$getOutput();
}
