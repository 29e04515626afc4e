// Stand-in for Minecraft's EntityAttributeModifier (1.21, intermediary names): an id, an amount and how it combines.
package net.minecraft;

public record class_1322(class_2960 id, double value, class_1323 operation) {
    public enum class_1323 {
        field_6328,
        field_6330,
        field_6331
    }
}
