// Stand-in for Minecraft's ItemRenderer (1.21, intermediary names): renders a stack; a stack with a glint binds the item glint texture.
package net.minecraft;

public class class_918 {
    private static final class_2960 ITEM_GLINT = class_2960.method_60655("minecraft", "textures/misc/enchanted_glint_item.png");

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (!stack.method_7960() && stack.method_7958()) {
            class_310.method_1551().method_1531().method_4619(ITEM_GLINT);
        }
    }
}
