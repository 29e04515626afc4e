// Stand-in for Minecraft's ClientWorld (1.21, intermediary names): the client's copy of a world; particles and sounds go to the client's managers.
package net.minecraft;

import net.minecraft.standin.ParticleSpawn;

public class class_638 extends class_1937 {
    private final class_310 client;
    /** The server world this client world shows (the integrated server's), or null. */
    public class_3218 linkedServerWorld;

    public class_638(class_310 client, class_5321<class_1937> key, class_5455 registries, long seed) {
        super(true, key, registries, seed);
        this.client = client;
    }

    public Iterable<class_1297> method_18112() {
        return entities();
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        client.field_1713.addParticle(effect, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        client.method_1483().play(sound, category, x, y, z, volume, pitch);
    }

    @Override
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (except == client.field_1724) {
            method_8486(x, y, z, sound, category, volume, pitch, false);
        }
    }

    /** Handles a server particle packet as the game does: count 0 sends one particle with speed-scaled motion, else a gaussian spread. */
    public void receiveParticles(ParticleSpawn spawn) {
        if (spawn.count() == 0) {
            method_8406(spawn.type(), spawn.x(), spawn.y(), spawn.z(), spawn.speed() * spawn.dx(), spawn.speed() * spawn.dy(), spawn.speed() * spawn.dz());
            return;
        }
        for (int i = 0; i < spawn.count(); i++) {
            method_8406(spawn.type(),
                    spawn.x() + field_9229.method_43059() * spawn.dx(),
                    spawn.y() + field_9229.method_43059() * spawn.dy(),
                    spawn.z() + field_9229.method_43059() * spawn.dz(),
                    field_9229.method_43059() * spawn.speed(), field_9229.method_43059() * spawn.speed(), field_9229.method_43059() * spawn.speed());
        }
    }
}
