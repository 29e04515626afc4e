// Stand-in for Minecraft's ServerPlayerEntity (1.21, intermediary names): a player in a server world.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, GameProfile profile) {
        super(world, profile);
    }
}
