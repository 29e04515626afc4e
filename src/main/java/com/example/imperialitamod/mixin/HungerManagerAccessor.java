/*
 * Generates a setter for the hunger manager's saturation field, used by
 * MonarchBlessingStatusEffect.
 */
package com.example.imperialitamod.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1702.class)
public interface HungerManagerAccessor {
    @Accessor("saturationLevel")
    void imperialita$setSaturationLevel(float saturation);
}
