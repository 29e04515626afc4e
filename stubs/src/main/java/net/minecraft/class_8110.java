// Stand-in for Minecraft's DamageType (1.21, intermediary names): a death-message id and exhaustion.
package net.minecraft;

public record class_8110(String msgId, float exhaustion) {
}
