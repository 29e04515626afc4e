// Stand-in host helper: one spawnParticles call a server world received.
package net.minecraft.standin;

import net.minecraft.class_2394;

public record ParticleSpawn(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
}
