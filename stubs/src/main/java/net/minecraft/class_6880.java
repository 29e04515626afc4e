// Stand-in for Minecraft's RegistryEntry (1.21, intermediary names): a registered value with its key.
package net.minecraft;

public interface class_6880<T> {
    T value();

    class_5321<T> key();

    default boolean method_40225(class_5321<T> key) {
        return key().equals(key);
    }

    default boolean method_40220(class_6862<T> tag) {
        return net.minecraft.standin.Tags.contains(tag, key().method_29177());
    }

    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        /**
         * The value is bound at construction, while the game's references can be unbound, and
         * value() then throws.
         */
        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public class_5321<T> key() {
            return key;
        }

        @Override
        public String toString() {
            return "Reference{" + key + "}";
        }
    }
}
