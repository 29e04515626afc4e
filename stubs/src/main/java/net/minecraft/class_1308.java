// Stand-in for Minecraft's MobEntity (1.21, intermediary names): a living entity spawned and initialized by the world.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private class_3730 spawnReason;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 entityData) {
        // The game also rolls handedness and a follow-range bonus here.
        spawnReason = reason;
        return entityData;
    }

    public class_3730 spawnReason() {
        return spawnReason;
    }

    public boolean method_5974(double distanceSquared) {
        return true;
    }
}
