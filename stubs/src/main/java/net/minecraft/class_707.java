// Stand-in for Minecraft's ParticleFactory (1.21, intermediary names): creates the particle for a spawned effect.
package net.minecraft;

public interface class_707<T extends class_2394> {
    class_703 method_3090(T parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
