/*
 * Makes a short glowing burst: the constructor scales the forwarded spawn velocity by 1.42, the
 * inherited tick moves and ages it, and the override then recomputes its look from age. Over the
 * 30-tick life the size grows to five times its random start, alpha climbs from 0.1 to 1.1, and
 * the tint goes from gold toward white.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class GoldenOminousSpawningParticle extends class_4003 {
    private final class_4002 sprites;
    private final float initialScale;

    protected GoldenOminousSpawningParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 sprites) {
        // The velocity-less super constructor is used and velocity is set directly below.
        super(world, x, y, z);
        this.sprites = sprites;
        // 初始速度（向外扩散稍快）
        double speedMultiplier = 1.42;
        this.field_3852 = velocityX * speedMultiplier;
        this.field_3869 = velocityY * speedMultiplier;
        this.field_3850 = velocityZ * speedMultiplier;

        // 随机初始尺寸
        this.initialScale = 0.06f + this.field_3840.method_43057() * 0.12f;
        this.field_17867 = this.initialScale;
        this.field_3847 = 30;

        // 金色
        this.field_3861 = 1.0f;
        this.field_3842 = 0.55f;
        this.field_3859 = 0.05f;
        // Invisible until the first tick sets alpha to at least 0.1.
        this.field_3841 = 0.0f;
        method_18142(sprites);
    }

    @Override
    public void method_3070() {
        // The superclass tick handles age, motion and removal; the lines after it override alpha,
        // size and tint from the new age.
        super.method_3070();
        method_18142(sprites);

        // At age 15, progress 0.5 gives alpha 0.6, size three times the start and a tint of 1.0,
        // 0.775, 0.525.
        float progress = (float)this.field_3866 / this.field_3847;
        progress = Math.min(1.0f, progress);

        this.field_3841 = 0.1f + progress * 1.0f;

        // 体积随时间增加
        this.field_17867 = this.initialScale * (1.0f + progress * 4.0f);

        // 由金色渐变为白色
        this.field_3861 = 1.0f;
        this.field_3842 = 0.55f + progress * 0.45f;
        this.field_3859 = 0.05f + progress * 0.95f;
    }

    @Override
    public int method_3068(float tint) {
        // A constant light value regardless of position.
        return 0xF000F0;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new GoldenOminousSpawningParticle(world, x, y, z, velocityX, velocityY, velocityZ, sprites);
        }
    }
}
