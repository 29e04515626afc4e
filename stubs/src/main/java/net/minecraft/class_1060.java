// Stand-in for Minecraft's TextureManager (1.21, intermediary names): the client's textures; records each lookup and reports a missing mod texture.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.standin.Resources;

public class class_1060 {
    /** Every id looked up, in order. */
    public final List<class_2960> lookedUp = new ArrayList<>();
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public class_1044 method_4619(class_2960 id) {
        lookedUp.add(id);
        return textures.computeIfAbsent(id, key -> {
            String file = "assets/" + key.method_12836() + "/" + key.method_12832();
            if (!"minecraft".equals(key.method_12836()) && !Resources.exists(file)) {
                Resources.report("texture " + file);
            }
            return new class_1044();
        });
    }
}
