package com.example.imperialitamod.mixin.client;

import com.example.imperialitamod.ImperialitaMod;
import com.example.imperialitamod.client.ImperialitaModClient;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Draws the Imperial Sword and the Cursed Sword in the GUI with the models ImperialitaModClient adds
 * for them; every other mode and item keeps the model it was given.
 */
@Mixin(class_918.class)
public abstract class GuiSwordModelMixin {

    @ModifyVariable(method = "renderItem", at = @At("HEAD"), argsOnly = true)
    private class_1087 imperialita$useGuiModel(class_1087 model, class_1799 stack, class_811 mode) {
        if (mode != class_811.field_4317) {
            return model;
        }
        if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            return class_310.method_1551().method_1554().getModel(ImperialitaModClient.IMPERIAL_SWORD_GUI_MODEL);
        }
        if (stack.method_31574(ImperialitaMod.CURSED_SWORD)) {
            return class_310.method_1551().method_1554().getModel(ImperialitaModClient.CURSED_SWORD_GUI_MODEL);
        }
        return model;
    }
}
