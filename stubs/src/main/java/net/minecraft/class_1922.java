// Stand-in for Minecraft's BlockView (1.21, intermediary names): something that answers block states by position.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
}
