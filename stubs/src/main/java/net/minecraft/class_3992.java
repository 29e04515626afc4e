// Stand-in for Minecraft's WanderingTraderEntityRenderer (1.21, intermediary names): draws a wandering trader with its texture.
package net.minecraft;

public class class_3992 extends class_927<class_3989> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/entity/wandering_trader.png");

    public class_3992(class_5617.class_5618 context) {
        super(context);
    }

    public class_2960 method_18045(class_3989 entity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_3989 entity) {
        return method_18045(entity);
    }
}
