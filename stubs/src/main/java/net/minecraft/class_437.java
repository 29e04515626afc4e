// Stand-in for Minecraft's Screen (1.21, intermediary names): only the modifier-key query the mod reads.
package net.minecraft;

import net.minecraft.standin.Keyboard;

public abstract class class_437 {
    public static boolean method_25441() {
        return Keyboard.isDown(Keyboard.LEFT_CONTROL) || Keyboard.isDown(Keyboard.RIGHT_CONTROL);
    }
}
