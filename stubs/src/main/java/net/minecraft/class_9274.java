// Stand-in for Minecraft's AttributeModifierSlot (1.21, intermediary names): where an item's modifiers apply.
package net.minecraft;

public enum class_9274 {
    field_49216,
    field_49217,
    field_49218
}
