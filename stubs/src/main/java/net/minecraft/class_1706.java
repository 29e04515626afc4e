// Stand-in for Minecraft's AnvilScreenHandler (1.21, intermediary names): the left item copied with the right item's enchantments added, for a level cost.
package net.minecraft;

import java.util.List;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = addProperty(class_3915.create());
    private int field_7776;

    @Override
    public void method_24928() {
        class_1799 left = field_22480.method_5438(0);
        class_1799 right = field_22480.method_5438(1);
        field_7776 = 0;
        class_1799 result = left.method_7972();
        int cost = left.method_7960() ? 0 : 1;
        if (!left.method_7960() && !right.method_7960()) {
            for (class_9331<class_9304> type : List.of(class_9334.field_49633, class_9334.field_49643)) {
                class_9304 added = right.method_57825(type, class_9304.field_49385);
                for (class_6880<class_1887> enchantment : added.method_57534()) {
                    int level = added.method_57536(enchantment);
                    class_1890.method_57531(result, builder -> builder.method_57547(enchantment, level));
                    cost += level;
                }
            }
        }
        field_22479.method_5447(0, result);
        field_7770.method_17404(cost);
        method_7623();
    }
}
