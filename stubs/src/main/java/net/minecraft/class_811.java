// Stand-in for Minecraft's ModelTransformationMode (1.21, intermediary names): where an item is drawn (only the GUI here).
package net.minecraft;

public enum class_811 {
    field_4317
}
