// Stand-in for Minecraft's WanderingTraderEntity (1.21, intermediary names): a merchant selling a small fixed stock.
package net.minecraft;

public class class_3989 extends class_3988 {
    public class_3989(class_1299<? extends class_3989> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7237() {
        method_8264().add(new class_1914(new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8477), 4, 1, 0.05f));
    }

    @Override
    protected void method_18008(class_1914 offer) {
    }

    @Override
    public boolean method_19270() {
        return false;
    }
}
