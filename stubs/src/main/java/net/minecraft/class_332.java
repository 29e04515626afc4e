// Stand-in for Minecraft's DrawContext (1.21, intermediary names): records each GUI sprite drawn; a missing mod sprite is reported.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.standin.Resources;

public class class_332 {
    /** Each sprite drawn, in order, as "namespace:path@x,y". */
    public final List<String> drawn = new ArrayList<>();

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        String file = "assets/" + sprite.method_12836() + "/textures/gui/sprites/" + sprite.method_12832() + ".png";
        if (!"minecraft".equals(sprite.method_12836()) && !Resources.exists(file)) {
            Resources.report("sprite " + file);
        }
        drawn.add(sprite + "@" + x + "," + y);
    }
}
