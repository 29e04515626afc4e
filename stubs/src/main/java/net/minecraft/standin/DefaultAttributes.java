// Stand-in host helper: default attribute containers per entity type (vanilla ones plus those Fabric mods register).
package net.minecraft.standin;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1299;
import net.minecraft.class_5132;

public final class DefaultAttributes {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    private DefaultAttributes() {
    }

    public static synchronized void register(class_1299<?> type, class_5132 container) {
        DEFAULTS.put(type, container);
    }

    public static synchronized class_5132 get(class_1299<?> type) {
        class_5132 container = DEFAULTS.get(type);
        if (container == null) {
            throw new IllegalStateException("No default attributes for " + type);
        }
        return container;
    }
}
