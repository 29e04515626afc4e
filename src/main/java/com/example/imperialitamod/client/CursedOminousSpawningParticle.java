/*
 * Particle that grows from nothing to 1.5 times its random base size over a fixed 30 ticks. Over
 * the same span it fades in to alpha 0.8 and shifts colour from a dim blue toward a brighter
 * red-orange. The superclass tick ages and moves it, and this class then rescales everything from
 * the age fraction.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class CursedOminousSpawningParticle extends class_4003 {
    private final class_4002 sprites;
    private final float initialScale;

    protected CursedOminousSpawningParticle(class_638 world, double x, double y, double z,
                                            double velocityX, double velocityY, double velocityZ,
                                            class_4002 sprites) {
        super(world, x, y, z);
        this.sprites = sprites;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        // Base size is 0.06 to 0.30; the displayed size is this multiplied by a factor running
        // from 0 to 1.5.
        this.initialScale = 0.06F + this.field_3840.method_43057() * 0.24F;
        this.field_17867 = initialScale;
        this.field_3847 = 30;
        // These colour and alpha values only show before the first tick, which replaces them all
        // from the progress value.
        this.field_3861 = 1.0F;
        this.field_3842 = 0.05F;
        this.field_3859 = 0.05F;
        this.field_3841 = 0.1F;
        method_18142(sprites);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The sprite is re-chosen by age, so the provider's frames play across the 30-tick life.
        method_18142(sprites);

        // Example at age 15: progress 0.5 gives alpha 0.4, size 0.75 × base, red 0.6, green 0.15
        // and blue 0.45.
        float progress = Math.min(1.0F, (float) field_3866 / field_3847);
        this.field_3841 = 0.0F + progress * 0.8F;
        this.field_17867 = initialScale * (0.0F + progress * 1.5F);
        this.field_3861 = 0.2F + progress * 0.8F;
        this.field_3842 = 0.05F + progress * 0.2F;
        this.field_3859 = 0.8F - progress * 0.7F;
    }

    @Override
    public int method_3068(float tint) {
        // Full packed block and sky light, so the particle glows regardless of its surroundings.
        return 0xF000F0;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 sprites;

        /**
         * Passes the shared sprite set to every particle it creates.
         */
        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            return new CursedOminousSpawningParticle(world, x, y, z, velocityX, velocityY, velocityZ, sprites);
        }
    }
}
