// Stand-in for Minecraft's BakedModel (1.21, intermediary names): a parameter type of renderItem only.
package net.minecraft;

public interface class_1087 {
}
