// Stand-in for Minecraft's TradedItem (1.21, intermediary names): the item and count a trade asks for.
package net.minecraft;

public record class_9306(class_1935 item, int count) {
}
