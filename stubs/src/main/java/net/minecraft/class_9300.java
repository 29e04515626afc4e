// Stand-in for Minecraft's UnbreakableComponent (1.21, intermediary names): marks an item that takes no damage.
package net.minecraft;

public record class_9300(boolean showInTooltip) {
}
