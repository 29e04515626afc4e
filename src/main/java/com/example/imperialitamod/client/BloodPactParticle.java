/*
 * Short glowing particle that moves with the spawner's velocity, slows by 10% per tick, plays four
 * sprite frames at two ticks each and removes itself after the last frame.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Частица кровавого пакта: 4 кадра анимации, затем исчезает.
 */
public class BloodPactParticle extends class_4003 {
    private final class_4002 spriteProvider;
    private static final int FRAME_COUNT = 4;
    private static final int TICKS_PER_FRAME = 2; // Меняем кадр каждые 2 тика

    protected BloodPactParticle(class_638 world, double x, double y, double z,
                                double velocityX, double velocityY, double velocityZ,
                                class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;

        // Время жизни: 4 кадра * 2 тика = 8 тиков
        this.field_3847 = FRAME_COUNT * TICKS_PER_FRAME;

        // Начальная скорость
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;

        // Размер частицы
        this.field_17867 = 0.15F + this.field_3840.method_43057() * 0.05F;

        // Без гравитации - она сама задаёт скорость
        this.field_3844 = 0.0F;
        this.field_3862 = false;
        this.field_3861 = 1.0F;
        this.field_3842 = 1.0F;
        this.field_3859 = 1.0F;
        this.field_3841 = 1.0F;
        // The first frame is shown from construction until the first tick, which still maps age 1
        // to frame 0.
        this.method_18141(this.spriteProvider.method_18138(0, FRAME_COUNT));
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // Age is incremented here; the frame is computed from the new value below.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        // Двигаем частицу
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);

        // Замедляемся
        this.field_3852 *= 0.9D;
        this.field_3869 *= 0.9D;
        this.field_3850 *= 0.9D;

        // Обновляем текстуру - анимация кадров
        int frame = this.field_3866 / TICKS_PER_FRAME;
        if (frame >= FRAME_COUNT) {
            this.method_3085();
            return;
        }

        // Frames 0 to 3 are scaled against 3, so the animation spans the provider's whole sprite
        // list.
        this.method_18141(spriteProvider.method_18138(frame, FRAME_COUNT - 1));
    }

    @Override
    protected int method_3068(float tint) {
        // Packed light with both block and sky values at 15, so the particle ignores world
        // lighting.
        return 0xF000F0; // Полная яркость - светится
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            return new BloodPactParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
