/*
 * Rewrites the damage source at the head of damage when a player strikes directly with either
 * custom sword, so the hit is recorded under that sword's damage type. The cursed sword maps to
 * BLACK_PRIDE and the imperial sword to IMPERIAL_SWORD; any other hit keeps its source.
 */
package com.example.imperialitamod.mixin;

import com.example.imperialitamod.ImperialitaMod;
import com.example.imperialitamod.ModDamageTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class WeaponDeathSourceMixin {
    /**
     * With argsOnly and ordinal 0, this targets the first class_1282 parameter, before the method
     * body reads it.
     */
    @ModifyVariable(
            method = "damage",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0
    )
    private class_1282 imperialita$replaceWeaponDeathSource(class_1282 source) {
        class_1297 attacker = source.method_5529();
        class_1297 directSource = source.method_5526();

        if (!(attacker instanceof class_1657 player)) {
            return source;
        }

        // Requiring the direct source to be the player limits this to melee hits; damage whose
        // direct source is another entity keeps its original source.
        if (directSource != player) {
            return source;
        }

        class_1799 stack = player.method_6047();

        if (stack.method_31574(ImperialitaMod.CURSED_SWORD)) {
            class_1282 customSource = ModDamageTypes.sourceOrNull(
                    player.method_37908(),
                    ModDamageTypes.BLACK_PRIDE,
                    player
            );

            // If sourceOrNull yields null, the original source is returned, so the hit is never
            // left without a source.
            return customSource != null ? customSource : source;
        }

        if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            class_1282 customSource = ModDamageTypes.sourceOrNull(
                    player.method_37908(),
                    ModDamageTypes.IMPERIAL_SWORD,
                    player
            );

            return customSource != null ? customSource : source;
        }

        return source;
    }
}
