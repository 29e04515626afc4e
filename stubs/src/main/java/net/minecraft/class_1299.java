// Stand-in for Minecraft's EntityType (1.21, intermediary names): factory, spawn group, size and tracking range of an entity kind.
package net.minecraft;

import net.minecraft.standin.DefaultAttributes;

public class class_1299<T extends class_1297> {
    /**
     * No tracking range is set, so each type keeps the builder's 5; the game gives players 32,
     * villagers and wandering traders 10, items 6.
     */
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6f, 1.8f).method_55687(1.62f), class_1657.method_7353());
    /**
     * Without an eye height this gets 1.95 × 0.85 = 1.6575; the game sets 1.62 for villagers and
     * wandering traders.
     */
    public static final class_1299<class_1646> field_6077 = register("villager", class_1300.method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6f, 1.95f), class_1308.method_26828());
    public static final class_1299<class_3989> field_17713 = register("wandering_trader", class_1300.method_5903(class_3989::new, class_1311.field_6294).method_17687(0.6f, 1.95f), class_1308.method_26828());
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903((type, world) -> new class_1542(world, 0, 0, 0, class_1799.field_8037), class_1311.field_17715).method_17687(0.25f, 0.25f), null);

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private final int trackingRange;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, float eyeHeight, int trackingRange) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
        this.trackingRange = trackingRange;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder, class_5132.class_5133 attributes) {
        class_1299<T> type = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), builder.method_5905(id));
        if (attributes != null) {
            DefaultAttributes.register(type, attributes.method_26867());
        }
        return type;
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    public float eyeHeight() {
        return eyeHeight;
    }

    public int trackingRange() {
        return trackingRange;
    }

    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f;
        private float height = 1.8f;
        private float eyeHeight = -1f;
        private int trackingRange = 5;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.trackingRange = maxTrackingRange;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height, eyeHeight < 0 ? height * 0.85f : eyeHeight, trackingRange);
        }
    }
}
