// Stand-in for Minecraft's ParticleEffect (1.21, intermediary names): a particle type with its parameters.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
