// Stand-in for Minecraft's Stats (1.21, intermediary names): the stat types the mod increments.
package net.minecraft;

public final class class_3468 {
    public static final class_3448<class_1792> field_15372 = new class_3448<>("used");

    private class_3468() {
    }
}
