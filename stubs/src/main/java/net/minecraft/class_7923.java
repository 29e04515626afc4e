// Stand-in for Minecraft's Registries (1.21, intermediary names): the static registries; vanilla content registers on first use.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2370<>(class_7924.field_41197);
    public static final class_2378<class_1291> field_41174 = new class_2370<>(class_7924.field_41208);
    public static final class_2378<class_3414> field_41172 = new class_2370<>(class_7924.field_41225);
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>(class_7924.field_41210);
    public static final class_2378<class_1299<?>> field_41177 = new class_2370<>(class_7924.field_41266);
    public static final class_2378<class_1320> field_41190 = new class_2370<>(class_7924.field_41251);
    public static final class_2378<class_5712> field_41171 = new class_2370<>(class_7924.field_41273);
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);

    static {
        // Loading this class runs the bootstrap here, while in the game the startup bootstrap
        // initializes the registries instead.
        net.minecraft.standin.Bootstrap.run();
    }

    private class_7923() {
    }
}
