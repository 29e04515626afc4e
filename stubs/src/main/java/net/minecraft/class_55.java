// Stand-in for Minecraft's LootPool (1.21, intermediary names): when its conditions pass, rolls its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_5341> conditions;
    private final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries) {
        this.rolls = rolls;
        this.conditions = List.copyOf(conditions);
        this.entries = List.copyOf(entries);
    }

    public static class_56 method_347() {
        return new class_56();
    }

    /** Conditions are checked once; then each roll picks one entry. */
    public void generate(class_5819 random, Consumer<class_1799> out) {
        for (class_5341 condition : conditions) {
            if (!condition.test(random)) {
                return;
            }
        }
        int count = entries.isEmpty() ? 0 : Math.round(rolls.nextFloat(random));
        for (int i = 0; i < count; i++) {
            // Each roll picks an entry uniformly here, while the game picks by entry weight, skips
            // entries whose own conditions fail, adds luck-scaled bonus rolls and runs pool
            // functions.
            entries.get(random.method_43048(entries.size())).generate(random, out);
        }
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0f);
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public class_55 build() {
            return new class_55(rolls, conditions, entries);
        }
    }
}
