// Stand-in for Minecraft's ProfileComponent (1.21, intermediary names): the player profile a head shows.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_9296(GameProfile gameProfile) {
}
