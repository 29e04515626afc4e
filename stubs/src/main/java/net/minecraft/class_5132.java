// Stand-in for Minecraft's DefaultAttributeContainer (1.21, intermediary names): base attribute values of an entity type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5132 {
    private final Map<class_6880<class_1320>, Double> base;

    private class_5132(Map<class_6880<class_1320>, Double> base) {
        this.base = base;
    }

    public boolean has(class_6880<class_1320> attribute) {
        return base.containsKey(attribute);
    }

    public double baseValue(class_6880<class_1320> attribute) {
        Double value = base.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    public static final class class_5133 {
        private final Map<class_6880<class_1320>, Double> base = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            base.put(attribute, value);
            return this;
        }

        public class_5133 method_26866(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.value().defaultValue());
        }

        /**
         * The builder can still be changed after build here, while Minecraft's builder throws on
         * any later change.
         */
        public class_5132 method_26867() {
            return new class_5132(new LinkedHashMap<>(base));
        }
    }
}
