// Stand-in for Minecraft's ToolItem (1.21, intermediary names): an item made of a tool material, damageable up to its durability.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 material;

    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamageIfAbsent(material.method_8025()));
        this.material = material;
    }
}
