// Stand-in for Minecraft's LootCondition (1.21, intermediary names): a test a loot pool must pass.
package net.minecraft;

public interface class_5341 {
    boolean test(class_5819 random);

    interface class_210 {
        class_5341 build();
    }
}
