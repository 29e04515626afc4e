// Stand-in for Minecraft's ItemGroups (1.21, intermediary names): the creative tabs the mod adds to, with plain vanilla contents.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

public final class class_7706 {
    public static final class_5321<class_1761> field_40202 = register("combat", () -> List.of(class_1802.field_8091, class_1802.field_8528,
            class_1802.field_8371, class_1802.field_8845, class_1802.field_8802, class_1802.field_22022, class_1802.field_8288, class_1802.field_47831));
    public static final class_5321<class_1761> field_41062 = register("ingredients", () -> List.of(class_1802.field_8620, class_1802.field_8695,
            class_1802.field_8477, class_1802.field_22020));
    public static final class_5321<class_1761> field_40205 = register("spawn_eggs", List::of);

    private class_7706() {
    }

    private static class_5321<class_1761> register(String id, Supplier<List<class_1792>> entries) {
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("minecraft", id));
        class_7923.field_44687.add(key, new class_1761(key, entries));
        return key;
    }

    /** Rebuilds every tab's entries, as the game does when the creative inventory opens. */
    public static void updateAll() {
        class_7923.field_44687.entries().forEach(entry -> entry.value().updateEntries());
    }
}
