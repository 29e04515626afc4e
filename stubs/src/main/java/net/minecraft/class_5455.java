// Stand-in for Minecraft's DynamicRegistryManager (1.21, intermediary names): the server's data-driven registries by key.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455(List<class_2378<?>> registries) {
        registries.forEach(r -> this.registries.put(r.method_30517(), r));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return registry;
    }
}
