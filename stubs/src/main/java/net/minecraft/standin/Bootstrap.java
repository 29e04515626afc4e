// Stand-in host helper: loads the vanilla content classes so their entries are in the registries before anything reads them.
package net.minecraft.standin;

public final class Bootstrap {
    private static final String[] VANILLA = {"class_1802", "class_3417", "class_2398", "class_1294", "class_5134", "class_1299", "class_5712", "class_7706"};

    private Bootstrap() {
    }

    public static void run() {
        for (String name : VANILLA) {
            try {
                Class.forName("net.minecraft." + name, true, Bootstrap.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
