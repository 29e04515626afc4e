// Stand-in for Minecraft's MobEntityRenderer (1.21, intermediary names): the renderer base of mobs.
package net.minecraft;

public abstract class class_927<T extends class_1308> extends class_897<T> {
    protected class_927(class_5617.class_5618 context) {
        super(context);
    }
}
