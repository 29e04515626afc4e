// Stand-in host helper: one game event a world received, and who emitted it.
package net.minecraft.standin;

import net.minecraft.class_1297;
import net.minecraft.class_5712;
import net.minecraft.class_6880;

public record GameEventRecord(class_6880<class_5712> event, class_1297 emitter) {
}
