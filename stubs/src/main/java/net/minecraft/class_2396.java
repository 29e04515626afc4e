// Stand-in for Minecraft's ParticleType (1.21, intermediary names).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    private final boolean alwaysShow;

    protected class_2396(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    /**
     * Prints the registry id; Minecraft's class keeps Object's toString.
     */
    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41180.method_10221(this));
    }
}
