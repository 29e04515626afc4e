// Stand-in for Minecraft's Property (1.21, intermediary names): one int a screen handler sends to the client.
package net.minecraft;

public abstract class class_3915 {
    public abstract int get();

    public abstract void method_17404(int value);

    public static class_3915 create() {
        return new class_3915() {
            private int value;

            @Override
            public int get() {
                return value;
            }

            @Override
            public void method_17404(int value) {
                this.value = value;
            }
        };
    }
}
