// Stand-in for Minecraft's MatrixStack (1.21, intermediary names): the transform built while rendering (its top entry only; nothing here pushes).
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Matrix4f top = new Matrix4f();

    public void method_22907(Quaternionf rotation) {
        top.rotate(rotation);
    }

    public Matrix4f matrix() {
        return top;
    }
}
