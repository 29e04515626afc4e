// Stand-in for Minecraft's Enchantment (1.21, intermediary names): a data-driven enchantment; only its maximum level is kept.
package net.minecraft;

public record class_1887(int maxLevel) {
}
