// Stand-in host helper: the keyboard state that the stand-in window would report (GLFW key codes).
package net.minecraft.standin;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Keyboard {
    public static final int LEFT_CONTROL = 341;
    public static final int RIGHT_CONTROL = 345;
    private static final Set<Integer> PRESSED = ConcurrentHashMap.newKeySet();

    private Keyboard() {
    }

    public static void set(int key, boolean down) {
        if (down) {
            PRESSED.add(key);
        } else {
            PRESSED.remove(key);
        }
    }

    public static boolean isDown(int key) {
        return PRESSED.contains(key);
    }
}
