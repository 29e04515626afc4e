// Stand-in for Minecraft's RegistryWrapper (1.21, intermediary names): only the lookup type handed to loot-table events.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
