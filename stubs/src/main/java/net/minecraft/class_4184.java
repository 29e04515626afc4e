// Stand-in for Minecraft's Camera (1.21, intermediary names): where the view is and where it looks.
package net.minecraft;

public class class_4184 {
    private final class_243 pos;
    private final float yaw;
    private final float pitch;

    public class_4184(class_243 pos, float yaw, float pitch) {
        this.pos = pos;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_19326() {
        return pos;
    }

    public float yaw() {
        return yaw;
    }

    public float pitch() {
        return pitch;
    }
}
