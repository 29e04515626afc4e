// Stand-in for Minecraft's ForgingScreenHandler (1.21, intermediary names): two input slots and an output; an input change updates the result.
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
}
