// Stand-in for Minecraft's ParticleTextureSheet (1.21, intermediary names): the render pass a particle is drawn in.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17829 = () -> "particle_sheet_translucent";

    String name();
}
