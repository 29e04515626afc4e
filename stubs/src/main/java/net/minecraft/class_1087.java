// Stand-in for Minecraft's BakedModel (1.21, intermediary names): a baked item model, drawn with its sprite.
package net.minecraft;

public interface class_1087 {
    class_1058 method_4711();
}
