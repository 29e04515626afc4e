// Stand-in for Minecraft's HungerManager (1.21, intermediary names): food level and saturation.
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;
    private float field_7753 = 5.0f;

    public int method_7586() {
        return field_7756;
    }

    public void method_7580(int foodLevel) {
        field_7756 = foodLevel;
    }

    public float method_7589() {
        return field_7753;
    }
}
