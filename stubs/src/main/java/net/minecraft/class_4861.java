// Stand-in for Minecraft's ForgingScreenHandler (1.21, intermediary names): two input slots and an output; an input change updates the result, and a player may take the output.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1263 field_22480 = new class_1277(2) {
        @Override
        public void method_5431() {
            method_24928();
        }
    };
    protected final class_1731 field_22479 = new class_1731();

    protected class_4861() {
        addSlots(field_22480);
        addSlots(field_22479);
    }

    public abstract void method_24928();

    protected abstract boolean method_24927(class_1657 player, boolean present);

    protected abstract void method_24923(class_1657 player, class_1799 stack);

    /** A player takes the output as the output slot lets them: nothing unless canTakeOutput, else the stack, then onTakeOutput. */
    public class_1799 takeOutput(class_1657 player) {
        class_1799 stack = field_22479.method_5438(0);
        if (stack.method_7960() || !method_24927(player, true)) {
            return class_1799.field_8037;
        }
        field_22479.method_5447(0, class_1799.field_8037);
        method_24923(player, stack);
        return stack;
    }
}
