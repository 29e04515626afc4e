// Stand-in host: starts the game as Fabric would (main entrypoints, server, client, client entrypoints) and ticks it.
package net.minecraft.standin;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.standin.ModList;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static final long SEED = 20240613L;
    private static Game instance;
    public final MinecraftServer server;
    public final class_3218 world;
    public final class_3222 player;
    public final class_310 client;
    public final class_638 clientWorld;
    public final class_746 clientPlayer;

    private Game() {
        ModList.get().entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        server = new MinecraftServer(SEED);
        world = server.method_30002();
        class_7706.updateAll();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        player = new class_3222(world, profile);
        player.method_5814(0.5, class_1937.FLOOR_Y, 0.5);
        player.method_24830(true);
        world.method_8649(player);

        client = new class_310();
        clientWorld = new class_638(client, world.method_27983(), server.method_30611(), SEED);
        clientWorld.linkedServerWorld = world;
        clientPlayer = new class_746(clientWorld, profile);
        clientPlayer.method_5838(player.method_5628());
        clientPlayer.method_5814(0.5, class_1937.FLOOR_Y, 0.5);
        clientPlayer.method_24830(true);
        clientWorld.method_8649(clientPlayer);
        client.field_1724 = clientPlayer;
        client.field_1687 = clientWorld;
        // Client entrypoints run here after the server, world and both players exist, whereas in
        // the game they run while the client starts, before any world is loaded.
        ModList.get().entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        client.reloadResources();
    }

    public static synchronized Game start() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    /** Runs n server ticks, each followed by a client tick. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.tick();
            client.tick();
        }
    }
}
