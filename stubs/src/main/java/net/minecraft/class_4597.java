// Stand-in for Minecraft's VertexConsumerProvider (1.21, intermediary names): a parameter type of renderItem only.
package net.minecraft;

public interface class_4597 {
}
