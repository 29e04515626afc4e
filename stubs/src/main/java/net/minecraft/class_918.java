// Stand-in for Minecraft's ItemRenderer (1.21, intermediary names): draws a stack's model; a stack with a glint then draws the glint layer, which binds the item glint texture.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_918 {
    private static final class_2960 ITEM_ATLAS = class_2960.method_60655("minecraft", "textures/atlas/blocks.png");
    private static final class_2960 ITEM_GLINT = class_2960.method_60655("minecraft", "textures/misc/enchanted_glint_item.png");

    /** The model's sprite as one quad in the item atlas layer, then the glint layer's texture phase. */
    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) {
            return;
        }
        class_1058 sprite = model.method_4711();
        class_4588 buffer = vertexConsumers.buffer(ITEM_ATLAS);
        float[][] corners = {{0, 0, sprite.method_4594(), sprite.method_4593()}, {1, 0, sprite.method_4577(), sprite.method_4593()},
                {1, 1, sprite.method_4577(), sprite.method_4575()}, {0, 1, sprite.method_4594(), sprite.method_4575()}};
        for (float[] corner : corners) {
            buffer.method_22912(corner[0], corner[1], 0).method_22913(corner[2], corner[3]).method_22915(1, 1, 1, 1).method_60803(light);
        }
        if (stack.method_7958()) {
            // As the game's glint layer: a lookup to set the texture's filter, then the bind, which looks it up again.
            class_310.method_1551().method_1531().method_4619(ITEM_GLINT);
            RenderSystem.setShaderTexture(0, ITEM_GLINT);
        }
    }
}
