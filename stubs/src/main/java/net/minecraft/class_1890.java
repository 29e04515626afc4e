// Stand-in for Minecraft's EnchantmentHelper (1.21, intermediary names): edits a stack's enchantments (stored ones for books).
package net.minecraft;

import java.util.function.Consumer;

public final class class_1890 {
    private class_1890() {
    }

    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> applier) {
        class_9331<class_9304> type = stack.method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633;
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_57825(type, class_9304.field_49385));
        applier.accept(builder);
        class_9304 result = builder.method_57549();
        stack.method_57379(type, result);
        return result;
    }
}
