// Stand-in for Minecraft's Criteria (1.21, intermediary names): the advancement criteria the mod triggers.
package net.minecraft;

public final class class_174 {
    public static final class_2148 field_1204 = new class_2148();

    private class_174() {
    }
}
