// Stand-in for Minecraft's Registry (1.21, intermediary names): ids to values, readable back by id, key or value.
package net.minecraft;

import java.util.List;
import java.util.Set;

public interface class_2378<T> {
    class_5321<? extends class_2378<T>> method_30517();

    class_6880.class_6883<T> add(class_5321<T> key, T value);

    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    class_6880.class_6883<T> entry(class_5321<T> key);

    class_6880<T> method_47983(T value);

    Set<class_2960> method_10235();

    List<class_6880.class_6883<T>> entries();

    default class_6880.class_6883<T> method_40290(class_5321<T> key) {
        class_6880.class_6883<T> entry = entry(key);
        if (entry == null) {
            throw new IllegalStateException("Missing key in " + method_30517() + ": " + key);
        }
        return entry;
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // This calls add on the registry itself, where Minecraft casts it to a mutable registry
        // and passes default entry info.
        registry.add(class_5321.method_29179(registry.method_30517(), id), value);
        return value;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(class_5321.method_29179(registry.method_30517(), id), value);
    }
}
