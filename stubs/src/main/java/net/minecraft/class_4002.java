// Stand-in for Minecraft's SpriteProvider (1.21, intermediary names): the sprites of one particle type, in their listed order.
package net.minecraft;

import java.util.List;

public interface class_4002 {
    List<class_1058> sprites();

    /** The frame for an age: frame age * (n - 1) / maxAge. */
    default class_1058 method_18138(int age, int maxAge) {
        List<class_1058> sprites = sprites();
        return sprites.get(age * (sprites.size() - 1) / maxAge);
    }

    default class_1058 method_18139(class_5819 random) {
        List<class_1058> sprites = sprites();
        return sprites.get(random.method_43048(sprites.size()));
    }
}
