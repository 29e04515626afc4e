// Stand-in for Minecraft's BlockState (1.21, intermediary names): a block in place.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    /**
     * World and position are ignored here, while Minecraft passes both on to the block's own
     * check.
     */
    public boolean method_26212(class_1922 world, class_2338 pos) {
        return block.solid();
    }

    public class_265 method_26220(class_1922 world, class_2338 pos) {
        return block.shape();
    }
}
