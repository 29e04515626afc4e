// Stand-in for Minecraft's SpawnReason (1.21, intermediary names).
package net.minecraft;

public enum class_3730 {
    field_16459,
    field_16465,
    field_16467
}
