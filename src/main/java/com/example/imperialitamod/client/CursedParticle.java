/*
 * Rising particle that lives a random 50 to 69 ticks and animates its sprite by age. Each tick the
 * superclass moves it, then this class adds a small upward push. It also moves the colour from red
 * toward purple and fades alpha linearly to zero. Brightness is fixed at full, so world lighting
 * does not dim it.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class CursedParticle extends class_4003 {
    private final class_4002 sprites;
    private final float initialScale;

    protected CursedParticle(class_638 world, double x, double y, double z,
                             double velocityX, double velocityY, double velocityZ,
                             class_4002 sprites) {
        super(world, x, y, z);
        this.sprites = sprites;

        // Spawn velocity is scaled down to 15%, and the vertical part is made non-negative and
        // given a 0.025 lift, so the particle always starts moving up.
        this.field_3852 = velocityX * 0.15D;
        this.field_3869 = Math.abs(velocityY) * 0.15D + 0.025D;
        this.field_3850 = velocityZ * 0.15D;

        this.initialScale = 0.12F + this.field_3840.method_43057() * 0.12F;
        this.field_17867 = initialScale;
        // Lifetime is 50 + nextInt(20), which gives 50 to 69 ticks.
        this.field_3847 = 50 + this.field_3840.method_43048(20);

        this.field_3861 = 1.0F;
        this.field_3842 = 0.0F;
        this.field_3859 = 0.05F;
        this.field_3841 = 1.0F;
        method_18142(sprites);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        method_18142(sprites);

        float progress = Math.min(1.0F, (float) field_3866 / field_3847);
        // Extra upward speed of 0.0025 is added after the superclass tick, so the climb speeds up
        // slightly each tick.
        this.field_3869 += 0.0025D;

        // The progress term is multiplied by zero, so the size stays at 1.5 × base, between 0.18
        // and 0.36, for the whole life.
        this.field_17867 = initialScale * (1.5F + progress * 0.0F);
        
        // Темнеет и становится фиолетовым
        this.field_3861 = 1.0F - progress * 0.5F; // Красный темнеет
        this.field_3842 = 0.0F; // Зеленого нет
        this.field_3859 = 0.05F + progress * 0.45F; // Синий увеличивается = фиолетовый
        
        // Бесследное исчезновение
        this.field_3841 = Math.max(0.0F, 1.0F - progress);
    }

    @Override
    public int method_3068(float tint) {
        // Full packed block and sky light, as in the other particles here.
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
            return new CursedParticle(world, x, y, z, velocityX, velocityY, velocityZ, sprites);
        }
    }
}
