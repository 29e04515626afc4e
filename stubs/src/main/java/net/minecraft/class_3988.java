// Stand-in for Minecraft's MerchantEntity (1.21, intermediary names): a mob with a trade offer list filled when first asked.
package net.minecraft;

public abstract class class_3988 extends class_1296 {
    private class_1916 offers;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            method_7237();
        }
        return offers;
    }

    protected abstract void method_7237();

    protected abstract void method_18008(class_1914 offer);

    public abstract boolean method_19270();

}
