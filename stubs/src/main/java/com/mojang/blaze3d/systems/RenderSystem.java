// Stand-in for Minecraft's RenderSystem (1.21; blaze3d keeps its names in intermediary): binds shader textures, each looked up in the client's texture manager.
package com.mojang.blaze3d.systems;

import net.minecraft.class_1044;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class RenderSystem {
    private static final class_1044[] SHADER_TEXTURES = new class_1044[12];

    private RenderSystem() {
    }

    public static void setShaderTexture(int texture, class_2960 id) {
        SHADER_TEXTURES[texture] = class_310.method_1551().method_1531().method_4619(id);
    }

    /** The texture bound to a shader sampler, as the next draw would use it. */
    public static class_1044 boundTexture(int texture) {
        return SHADER_TEXTURES[texture];
    }
}
