// Stand-in for Minecraft's GameRenderer (1.21, intermediary names): the floating totem item and the view transform with the hurt tilt.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_757 {
    private static final float MAX_HURT_TIME = 10.0f;
    public class_1799 floatingItem = class_1799.field_8037;

    public void method_3189(class_1799 floatingItem) {
        this.floatingItem = floatingItem;
    }

    /** Builds the frame's view transform, as renderWorld does before drawing the world. */
    public Matrix4f render(float tickDelta) {
        class_4587 matrices = new class_4587();
        method_3198(matrices, tickDelta);
        return matrices.matrix();
    }

    /** Rolls the view while the local player's hurt time runs down: zero at the hit, strongest near the middle. */
    private void method_3198(class_4587 matrices, float tickDelta) {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null || player.field_6235 <= 0) {
            return;
        }
        float progress = Math.max(0.0f, player.field_6235 - tickDelta) / MAX_HURT_TIME;
        float degrees = -14.0f * (float) Math.sin(progress * progress * progress * progress * Math.PI);
        matrices.method_22907(new Quaternionf().rotationZ((float) Math.toRadians(degrees)));
    }
}
