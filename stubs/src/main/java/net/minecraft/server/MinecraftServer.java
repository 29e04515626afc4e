// Stand-in for Minecraft's MinecraftServer (1.21): the integrated server with its registries, worlds, players and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;
import net.minecraft.standin.ServerRegistries;

public class MinecraftServer {
    public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
    private final class_5455 registryManager = ServerRegistries.create();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private int ticks;

    public MinecraftServer(long seed) {
        // Only the overworld is created, while the real server also loads the nether and the end.
        worlds.put(OVERWORLD, new class_3218(this, OVERWORLD, seed));
    }

    public class_5455 method_30611() {
        return registryManager;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public Iterable<class_3218> method_3738() {
        return new ArrayList<>(worlds.values());
    }

    public class_3218 method_30002() {
        return worlds.get(OVERWORLD);
    }

    public int method_3780() {
        return ticks;
    }

    /** One server tick: every world, then END_SERVER_TICK. */
    public void tick() {
        // Only END_SERVER_TICK fires here, while under Fabric the real server also fires
        // START_SERVER_TICK before the worlds tick.
        ticks++;
        for (class_3218 world : method_3738()) {
            world.tick();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
