// Stand-in for Minecraft's Sprite (1.21, intermediary names): a texture id and its place (UVs) in the particle atlas.
package net.minecraft;

public record class_1058(class_2960 id, float method_4594, float method_4577, float method_4593, float method_4575) {
}
