// Stand-in for Minecraft's Stat (1.21, intermediary names): one counter of a stat type for one value.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
