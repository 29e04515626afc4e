// Stand-in for Minecraft's AnvilScreenHandler (1.21, intermediary names): the left item copied with the right item's enchantments added, for a level cost; the output is taken for levels.
package net.minecraft;

import java.util.List;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = addProperty(class_3915.create());
    private int field_7776;

    /** Nothing is added (or the left slot is empty): no output at cost 0. repairItemUsage is reset only with a left item, as in the game. */
    @Override
    public void method_24928() {
        class_1799 left = field_22480.method_5438(0);
        class_1799 right = field_22480.method_5438(1);
        class_1799 result = left.method_7972();
        int cost = 0;
        if (!left.method_7960()) {
            field_7776 = 0;
            for (class_9331<class_9304> type : List.of(class_9334.field_49633, class_9334.field_49643)) {
                class_9304 added = right.method_57825(type, class_9304.field_49385);
                for (class_6880<class_1887> enchantment : added.method_57534()) {
                    int level = added.method_57536(enchantment);
                    class_1890.method_57531(result, builder -> builder.method_57547(enchantment, level));
                    cost += level;
                }
            }
        }
        field_22479.method_5447(0, cost > 0 ? result : class_1799.field_8037);
        field_7770.method_17404(cost);
        method_7623();
    }

    @Override
    protected boolean method_24927(class_1657 player, boolean present) {
        return (player.method_31549().field_7477 || player.field_7520 >= field_7770.get()) && field_7770.get() > 0;
    }

    /** Pays the level cost, clears the left slot and uses repairItemUsage items of the right one (all of it when 0). */
    @Override
    protected void method_24923(class_1657 player, class_1799 stack) {
        if (!player.method_31549().field_7477) {
            player.method_7316(-field_7770.get());
        }
        field_22480.method_5447(0, class_1799.field_8037);
        class_1799 right = field_22480.method_5438(1);
        if (field_7776 > 0 && right.method_7947() > field_7776) {
            right.method_7934(field_7776);
            field_22480.method_5447(1, right);
        } else {
            field_22480.method_5447(1, class_1799.field_8037);
        }
        field_7770.method_17404(0);
    }
}
