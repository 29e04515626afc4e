// Stand-in for Minecraft's LootPoolEntry (1.21, intermediary names): one choice of a loot pool.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_79 {
    public abstract void generate(class_5819 random, Consumer<class_1799> out);

    public abstract static class class_80<T extends class_80<T>> {
        public abstract class_79 build();
    }
}
