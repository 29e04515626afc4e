// Stand-in for Minecraft's VillagerEntity (1.21, intermediary names): a villager (the trader spawner counts them).
package net.minecraft;

public class class_1646 extends class_1296 {
    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }
}
