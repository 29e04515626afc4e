// Stand-in for Minecraft's StatusEffectInstance (1.21, intermediary names): an effect with duration and amplifier, ticked by its entity.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;
    private final boolean showParticles;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.showParticles = showParticles;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /** One tick: runs the effect's update when it asks for this duration, then counts down. False once it has run out. */
    public boolean update(class_1309 entity) {
        if (duration > 0) {
            if (type.value().method_5552(duration, amplifier) && !type.value().method_5572(entity, amplifier)) {
                return false;
            }
            duration--;
        }
        return duration > 0;
    }
}
