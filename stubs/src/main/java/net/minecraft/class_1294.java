// Stand-in for Minecraft's StatusEffects (1.21, intermediary names): the vanilla effects the mod and host name, as plain effects.
package net.minecraft;

public final class class_1294 {
    /**
     * Plain effects: unlike the game, regeneration never heals and absorption and health boost add
     * nothing.
     */
    public static final class_6880<class_1291> field_5914 = register("health_boost", class_4081.field_18271, 0xF87D23);
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271, 0xCD5CAB);
    public static final class_6880<class_1291> field_5898 = register("absorption", class_4081.field_18271, 0x2552A5);
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", class_4081.field_18271, 0xFF9900);
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272, 0x1F1F23);

    private class_1294() {
    }

    private static class_6880<class_1291> register(String id, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", id), new class_1291(category, color));
    }
}
