// Stand-in for Minecraft's ServerWorld (1.21, intermediary names): keeps the particles and sounds it sends, forwards them to the client world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.standin.ParticleSpawn;
import net.minecraft.standin.SoundPlay;

public class class_3218 extends class_1937 implements class_5425 {
    public final List<ParticleSpawn> spawnedParticles = new ArrayList<>();
    public final List<SoundPlay> playedSounds = new ArrayList<>();
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, long seed) {
        super(false, key, server.method_30611(), seed);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        ParticleSpawn spawn = new ParticleSpawn(effect, x, y, z, count, dx, dy, dz, speed);
        spawnedParticles.add(spawn);
        class_638 client = linkedClientWorld();
        if (client != null) {
            client.receiveParticles(spawn);
        }
        // Counts every player in this world, whereas Minecraft counts only the players close
        // enough to be sent the particles.
        return method_18456().size();
    }

    @Override
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The excluded player is ignored here, while Minecraft sends the sound to nearby players
        // except that one.
        playedSounds.add(new SoundPlay(sound, category, x, y, z, volume, pitch));
        class_638 client = linkedClientWorld();
        if (client != null) {
            // The client's network handler plays a sound packet as the local player's own sound.
            client.method_43128(class_310.method_1551().field_1724, x, y, z, sound, category, volume, pitch);
        }
    }

    @Override
    public void method_8421(class_1297 entity, byte status) {
        class_638 client = linkedClientWorld();
        // Applies the status directly to the linked client entity with the same id, where
        // Minecraft sends a packet to tracking players.
        class_1297 mirror = client == null ? null : client.method_8469(entity.method_5628());
        if (mirror != null) {
            mirror.method_5711(status);
        }
    }

    private class_638 linkedClientWorld() {
        class_310 client = class_310.method_1551();
        return client != null && client.field_1687 != null && client.field_1687.linkedServerWorld == this ? client.field_1687 : null;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities()) {
            if (entity instanceof class_3222 player && !player.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_3222 player : method_18456()) {
            if (player.method_5667().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : entities()) {
            if (entity.method_5667().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public void tick() {
        super.tick();
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
