// Stand-in for Minecraft's LootNumberProvider (1.21, intermediary names): a number drawn for a loot roll.
package net.minecraft;

public interface class_5658 {
    float nextFloat(class_5819 random);
}
