// Stand-in for Minecraft's Direction (1.21, intermediary names): only its Axis is used.
package net.minecraft;

public enum class_2350 {
    field_11033,
    field_11036;

    public enum class_2351 {
        field_11048,
        field_11052,
        field_11051
    }
}
