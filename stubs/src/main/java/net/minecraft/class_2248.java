// Stand-in for Minecraft's Block (1.21, intermediary names): whether it is solid and its collision shape.
package net.minecraft;

public class class_2248 {
    private final boolean solid;
    private final class_265 shape;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(boolean solid, class_265 shape) {
        this.solid = solid;
        this.shape = shape;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    boolean solid() {
        return solid;
    }

    class_265 shape() {
        return shape;
    }
}
