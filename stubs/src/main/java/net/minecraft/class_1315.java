// Stand-in for Minecraft's EntityData (1.21, intermediary names): data passed between spawns of one group.
package net.minecraft;

public interface class_1315 {
}
