// Stand-in for Minecraft's Enchantments (1.21, intermediary names): keys of the vanilla enchantments the mod names, with their maximum levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1893 {
    /** Every key below with its maximum level, for building the server's enchantment registry. */
    public static final Map<class_5321<class_1887>, Integer> MAX_LEVELS = new LinkedHashMap<>();
    public static final class_5321<class_1887> field_9111 = of("protection", 4);
    public static final class_5321<class_1887> field_9118 = of("sharpness", 5);
    public static final class_5321<class_1887> field_9110 = of("looting", 3);
    public static final class_5321<class_1887> field_9131 = of("efficiency", 5);
    public static final class_5321<class_1887> field_9099 = of("silk_touch", 1);
    public static final class_5321<class_1887> field_9119 = of("unbreaking", 3);
    public static final class_5321<class_1887> field_9130 = of("fortune", 3);
    public static final class_5321<class_1887> field_9101 = of("mending", 1);

    private class_1893() {
    }

    private static class_5321<class_1887> of(String id, int maxLevel) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", id));
        MAX_LEVELS.put(key, maxLevel);
        return key;
    }
}
