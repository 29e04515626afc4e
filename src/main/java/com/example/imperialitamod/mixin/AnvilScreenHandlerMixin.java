/*
 * Runs before the anvil's own result computation. It turns a curseable item plus a catalyst into
 * its cursed counterpart at a fixed level cost. It blocks repairing a cursed sword with a mending
 * item and re-cursing an already cursed sword. Every handled case sets the output, the cost and
 * the repair-item usage, sends content updates and cancels; anything else falls through to
 * vanilla.
 */
package com.example.imperialitamod.mixin;

import com.example.imperialitamod.BloodCurseHelper;
import com.example.imperialitamod.ImperialitaMod;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1731;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3915;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin {
    /**
     * Level cost shown in and charged by the anvil screen.
     */
    @Shadow(remap = false)
    @Final
    private class_3915 field_7770;

    /**
     * Number of right-slot items used up when the result is taken: 1 for a successful curse, 0
     * where the result is blocked.
     */
    @Shadow(remap = false)
    private int field_7776;

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void imperialita$bloodCurseAnvilResult(CallbackInfo ci) {
        class_1263 input = ((ForgingScreenHandlerAccessor) this).imperialita$getInput();
        class_1731 output = ((ForgingScreenHandlerAccessor) this).imperialita$getOutput();
        class_1799 left = input.method_5438(0);
        class_1799 right = input.method_5438(1);

        // If either slot is empty, vanilla behavior is left untouched.
        if (left.method_7960() || right.method_7960()) {
            return;
        }

        // Checked before the catalyst test, so a mending item can't repair a cursed sword even
        // though it isn't a catalyst.
        if (BloodCurseHelper.isBloodCursedSword(left) && BloodCurseHelper.hasMending(right)) {
            output.method_5447(0, class_1799.field_8037);
            this.field_7770.method_17404(0);
            this.field_7776 = 0;
            ((class_1703) (Object) this).method_7623();
            ci.cancel();
            return;
        }

        if (!BloodCurseHelper.isBloodCurseCatalyst(right)) {
            return;
        }

        // An already cursed sword with a catalyst yields nothing instead of being cursed again.
        if (BloodCurseHelper.isBloodCursedSword(left)) {
            output.method_5447(0, class_1799.field_8037);
            this.field_7770.method_17404(0);
            this.field_7776 = 0;
            ((class_1703) (Object) this).method_7623();
            ci.cancel();
            return;
        }

        class_1792 cursedItem = BloodCurseHelper.getCursedVersion(left);
        // Items without a cursed form get an empty output instead of falling through to vanilla
        // combining.
        if (cursedItem == null) {
            output.method_5447(0, class_1799.field_8037);
            this.field_7770.method_17404(0);
            this.field_7776 = 0;
            ((class_1703) (Object) this).method_7623();
            ci.cancel();
            return;
        }

        class_1799 result = BloodCurseHelper.createCursedCopy(left, cursedItem);

        output.method_5447(0, result);
        // Cost is 15 levels for the imperial sword and 12 for any other item.
        this.field_7770.method_17404(left.method_31574(ImperialitaMod.IMPERIAL_SWORD) ? 15 : 12);
        this.field_7776 = 1;
        ((class_1703) (Object) this).method_7623();
        ci.cancel();
    }
}
