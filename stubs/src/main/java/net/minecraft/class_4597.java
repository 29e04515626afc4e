// Stand-in for Minecraft's VertexConsumerProvider (1.21, intermediary names): hands out the vertex consumer of a texture's render layer.
package net.minecraft;

public interface class_4597 {
    class_4588 buffer(class_2960 texture);
}
