// Stand-in for Minecraft's ParticleTypes (1.21, intermediary names): the vanilla particles the mod and host spawn.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_47493 = register("trial_spawner_detection");
    public static final class_2400 field_27783 = register("small_flame");
    public static final class_2400 field_11240 = register("flame");
    public static final class_2400 field_11249 = register("witch");
    public static final class_2400 field_11220 = register("totem_of_undying");
    public static final class_2400 field_11205 = register("crit");
    public static final class_2400 field_11227 = register("sweep_attack");

    private class_2398() {
    }

    private static class_2400 register(String id) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", id), new class_2400(false));
    }
}
