// Stand-in for Minecraft's SimpleRegistry (1.21, intermediary names): an ordered map of keys, values and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no raw ids, which Minecraft's registry assigns in registration order.
 */
public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_5321<T>, class_6880.class_6883<T>> byKey = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    public class_6880.class_6883<T> add(class_5321<T> key, T value) {
        // Never frozen, so additions stay open, where Minecraft's registry rejects them once
        // frozen.
        if (byKey.containsKey(key) || byValue.containsKey(value)) {
            throw new IllegalStateException("Duplicate registration of " + key);
        }
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(key, value);
        byKey.put(key, entry);
        byValue.put(value, entry);
        return entry;
    }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = byKey.get(class_5321.method_29179(key, id));
        return entry == null ? null : entry.value();
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = byValue.get(value);
        return entry == null ? null : entry.key().method_29177();
    }

    @Override
    public class_6880.class_6883<T> entry(class_5321<T> key) {
        return byKey.get(key);
    }

    @Override
    public class_6880<T> method_47983(T value) {
        return byValue.get(value);
    }

    @Override
    public Set<class_2960> method_10235() {
        Set<class_2960> ids = new LinkedHashSet<>();
        byKey.keySet().forEach(k -> ids.add(k.method_29177()));
        return ids;
    }

    @Override
    public List<class_6880.class_6883<T>> entries() {
        return new ArrayList<>(byKey.values());
    }
}
