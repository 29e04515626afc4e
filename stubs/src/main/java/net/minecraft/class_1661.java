// Stand-in for Minecraft's PlayerInventory (1.21, intermediary names): 36 main slots, the off hand, the selected hotbar slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class class_1661 implements class_1263 {
    /**
     * There are no armor slots: the game's inventory has 41 slots, with the off hand at index 40.
     */
    public static final int OFF_HAND_SLOT = 36;
    private final class_1657 player;
    private final List<class_1799> slots = new ArrayList<>(Collections.nCopies(37, class_1799.field_8037));
    public int field_7545;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    @Override
    public int method_5439() {
        return slots.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        slots.set(slot, stack);
    }

    public class_1799 method_7391() {
        return slots.get(field_7545);
    }

    public boolean method_55753(Predicate<class_1799> predicate) {
        return slots.stream().anyMatch(stack -> !stack.method_7960() && predicate.test(stack));
    }

    /** Ticks every stack, as the game does each player tick. */
    public void method_7381() {
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).method_7917(player.method_37908(), player, i, i == field_7545);
        }
    }
}
