// Stand-in for Minecraft's EntityAttributes (1.21, intermediary names): the vanilla attributes the mod names.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0);
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed", 4.0);
    public static final class_6880<class_1320> field_47759 = register("player.entity_interaction_range", 3.0);

    private class_5134() {
    }

    /**
     * Each attribute gets only an id and a default here, while the game registers clamped
     * attributes that also carry lower and upper bounds.
     */
    private static class_6880<class_1320> register(String id, double defaultValue) {
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655("minecraft", id), new class_1320("attribute.name." + id, defaultValue));
    }
}
