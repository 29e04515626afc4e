// Stand-in for Minecraft's GameEvent (1.21, intermediary names): a vibration event with its range.
package net.minecraft;

public record class_5712(int notificationRadius) {
    public static final class_6880.class_6883<class_5712> field_28146 =
            class_2378.method_47985(class_7923.field_41171, class_2960.method_60655("minecraft", "item_interact_finish"), new class_5712(16));
}
