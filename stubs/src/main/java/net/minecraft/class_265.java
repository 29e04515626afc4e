// Stand-in for Minecraft's VoxelShape (1.21, intermediary names): a block-local box, or nothing.
package net.minecraft;

/**
 * Holds at most one box, whereas a Minecraft shape may be a union of many boxes.
 */
public class class_265 {
    private final class_238 box;

    class_265(class_238 box) {
        this.box = box;
    }

    public boolean method_1110() {
        return box == null;
    }

    public double method_1105(class_2350.class_2351 axis) {
        if (box == null) {
            return Double.NEGATIVE_INFINITY;
        }
        return switch (axis) {
            case field_11048 -> box.field_1320;
            case field_11052 -> box.field_1325;
            case field_11051 -> box.field_1324;
        };
    }
}
