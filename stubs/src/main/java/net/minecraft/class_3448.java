// Stand-in for Minecraft's StatType (1.21, intermediary names): a family of stats keyed by value.
package net.minecraft;

public class class_3448<T> {
    private final String name;

    public class_3448(String name) {
        this.name = name;
    }

    public class_3445<T> method_14956(T value) {
        return new class_3445<>(this, value);
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
