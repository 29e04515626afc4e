/*
 * Starts the game and checks that both entrypoints were created, main before client, that the
 * imperial sword is registered under its id, that a renderer factory exists for the trader entity,
 * and that a Mixin audit leaves MixinAgent.ERRORS empty.
 */
package com.example.imperialitamod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.imperialitamod.client.ImperialitaModClient;
import com.example.imperialitamod.entity.ModEntities;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.standin.MixinAgent;
import net.fabricmc.loader.standin.ModList;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class StartupTest {
    @Test
    void startRunsBothEntrypointsAndAppliesEveryMixin() {
        Game.start();
        assertEquals(List.of("main:" + ImperialitaMod.class.getName(), "client:" + ImperialitaModClient.class.getName()),
                ModList.get().created());
        assertSame(ImperialitaMod.IMPERIAL_SWORD,
                class_7923.field_41178.method_10223(class_2960.method_60655("imperialitamod", "imperial_sword")));
        assertNotNull(EntityRendererRegistry.factories().get(ModEntities.IMPERIAL_TRADER));
        // audit() makes Mixin apply all pending mixins now, so a failing one is expected to show
        // up in MixinAgent.ERRORS before the next check.
        MixinEnvironment.getCurrentEnvironment().audit();
        assertEquals(List.of(), MixinAgent.ERRORS);
    }
}
