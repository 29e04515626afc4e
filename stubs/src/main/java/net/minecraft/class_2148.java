// Stand-in for Minecraft's UsedTotemCriterion (1.21, intermediary names): records each player and totem it is triggered with.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_2148 {
    public final List<Trigger> triggered = new CopyOnWriteArrayList<>();

    public void method_9165(class_3222 player, class_1799 totem) {
        triggered.add(new Trigger(player, totem));
    }

    public record Trigger(class_3222 player, class_1799 totem) {
    }
}
