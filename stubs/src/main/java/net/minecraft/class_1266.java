// Stand-in for Minecraft's LocalDifficulty (1.21, intermediary names): how hard the game is at a place and time.
package net.minecraft;

public record class_1266(float localDifficulty) {
}
