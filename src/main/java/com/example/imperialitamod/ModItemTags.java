/*
 * Declares one tag key, imperialitamod:golden_glint, over the class_7924.field_41197 registry; it
 * only names the tag, and which items belong to it is not set here.
 */
package com.example.imperialitamod;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModItemTags {
    public static final class_6862<class_1792> GOLDEN_GLINT =
            class_6862.method_40092(
                    class_7924.field_41197,
                    class_2960.method_60655(
                            "imperialitamod",
                            "golden_glint"
                    )
            );
}
