// Stand-in for Minecraft's Formatting (1.21, intermediary names): the chat colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1079(0xAA0000),
    field_1063(0x555555),
    field_1080(0xAAAAAA),
    field_1061(0xFF5555),
    field_1065(0xFFAA00),
    field_1054(0xFFFF55);

    private final int color;

    class_124(int color) {
        this.color = color;
    }

    public int method_532() {
        return color;
    }
}
