// Stand-in for Minecraft's AbstractTexture (1.21, intermediary names): a texture known to the texture manager (no pixels here).
package net.minecraft;

public class class_1044 {
}
