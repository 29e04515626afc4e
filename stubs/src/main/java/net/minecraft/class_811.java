// Stand-in for Minecraft's ModelTransformationMode (1.21, intermediary names): where an item is drawn (first-person right hand and the GUI here).
package net.minecraft;

public enum class_811 {
    field_4322,
    field_4317
}
