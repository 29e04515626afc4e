// Stand-in host helper: one sound a world played.
package net.minecraft.standin;

import net.minecraft.class_3414;
import net.minecraft.class_3419;

public record SoundPlay(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
}
