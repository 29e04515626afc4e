// Stand-in for Minecraft's EntityAttribute (1.21, intermediary names): a named attribute with its default value.
package net.minecraft;

public record class_1320(String translationKey, double defaultValue) {
}
