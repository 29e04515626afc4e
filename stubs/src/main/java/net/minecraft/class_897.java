// Stand-in for Minecraft's EntityRenderer (1.21, intermediary names): draws one entity type with the texture it names.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 context) {
        field_4676 = context.method_32166();
    }

    public abstract class_2960 method_3931(T entity);
}
