/*
 * Wraps another tool material and forwards each value to it unchanged, except method_8025, which
 * it halves. One wrapper per base material gives a cursed variant without restating the base's
 * other values.
 */
package com.example.imperialitamod;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_6862;

public class BloodCursedToolMaterial implements class_1832 {
    private final class_1832 baseMaterial;

    public BloodCursedToolMaterial(class_1832 baseMaterial) {
        this.baseMaterial = baseMaterial;
    }

    @Override
    public int method_8025() {
        // Uses integer halving with a floor of 1: 250 gives 125, 7 gives 3, and 1 gives 0, which
        // is raised to 1.
        return Math.max(1, this.baseMaterial.method_8025() / 2);
    }

    @Override
    public float method_8027() {
        return this.baseMaterial.method_8027();
    }

    @Override
    public float method_8028() {
        return this.baseMaterial.method_8028();
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return this.baseMaterial.method_58419();
    }

    @Override
    public int method_8026() {
        return this.baseMaterial.method_8026();
    }

    @Override
    public class_1856 method_8023() {
        return this.baseMaterial.method_8023();
    }
}
