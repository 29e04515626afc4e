// Stand-in for Minecraft's Blocks (1.21, intermediary names): the few block kinds the stand-in worlds are built from.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(false, class_259.method_1073());
    public static final class_2248 field_10340 = new class_2248(true, class_259.method_1077());
    public static final class_2248 field_10119 = new class_2248(false, class_259.method_1081(0, 0, 0, 1, 0.5, 1));
    public static final class_2248 field_9983 = new class_2248(false, class_259.method_1073());

    private class_2246() {
    }
}
