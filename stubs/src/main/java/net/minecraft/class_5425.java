// Stand-in for Minecraft's ServerWorldAccess (1.21, intermediary names): a world that can spawn and initialize mobs.
package net.minecraft;

public interface class_5425 {
    class_3218 method_8410();
}
