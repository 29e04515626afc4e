/*
 * Provides a configurable sprite particle for attack effects, with four nested factories that each
 * fix scale, lifetime, tint, animation, gravity and shrink settings. The constructor copies these
 * into inherited fields and either selects an animated sprite, re-selected each tick, or one fixed
 * sprite. Each tick advances the age, removes the particle at the end of its life, keeps alpha at
 * 1, sets the size, subtracts gravity, moves, then halves all three velocity components. Sweep
 * factories use large animated sprites with horizontal velocity cut to 1%; crit factories use
 * small fixed sprites with a small upward push.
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
 * 详细逻辑：
 * 1. 自定义粒子继承 class_4003（动画/固定贴图均可），不修改原版攻击粒子逻辑。
 * 2. 通过工厂传入缩放、尺寸随时间变化、帧动画、颜色与重力等参数，控制不同攻击类型的表现差异。
 * 3. 对不同攻击类型提供独立的持续时间与颜色配置以保证视觉差异。
 * 注意：
 *   - class_4003 构造器为 (world, x, y, z, velocityX, velocityY, velocityZ)。
 */
public class CustomAttackParticle extends class_4003 {
    /**
     * Kept so tick can re-select the animated sprite on every call.
     */
    private final class_4002 spriteProvider;
    private final boolean animated;
    /**
     * Baseline for the shrink formula, which scales from it rather than from the current size, so
     * ticks do not compound.
     */
    private final float initialScale;
    private final boolean shrinkOverTime;

    protected CustomAttackParticle(
            class_638 world,
            double x, double y, double z,
            double velocityX, double velocityY, double velocityZ,
            class_4002 spriteProvider,
            float scale,
            int maxAge,
            float red, float green, float blue,
            boolean animated,
            float gravityStrength,
            boolean shrinkOverTime
    ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);

        this.spriteProvider = spriteProvider;
        this.animated = animated;
        this.initialScale = scale;
        this.shrinkOverTime = shrinkOverTime;

        // Lifetime in ticks, checked against the age counter in tick; the factories pass 6 or 8.
        this.field_3847 = maxAge;
        this.field_17867 = scale;

        // Subtracted from vertical velocity once per tick, before moving.
        this.field_3844 = gravityStrength;
        this.field_3862 = false;

        // Velocities are set again exactly as passed, so motion starts from the factory's values
        // whatever the superclass constructor did with them.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;

        // Tint is set once here; tick never changes it.
        this.field_3861 = red;
        this.field_3842 = green;
        this.field_3859 = blue;

        this.field_3841 = 1.0F;

        // Animated particles pick the sprite for the current age now and again every tick; others
        // take one sprite and keep it.
        if (this.animated) {
            this.method_18142(spriteProvider);
        } else {
            this.method_18140(spriteProvider);
        }
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // Age is compared before incrementing, so with lifetime 8 the update runs for ages 1 to 8
        // and the particle is removed on the next call.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        if (this.animated) {
            method_18142(this.spriteProvider);
        }

        float progress = (float) this.field_3866 / this.field_3847;

        // Alpha is held at 1 every tick, so these particles do not fade.
        this.field_3841 = 1.0F;

        if (this.shrinkOverTime) {
            // Shrinks linearly to 45% of the initial size at the end; at progress 0.5 it is 72.5%.
            this.field_17867 = this.initialScale * (1.0F - progress * 0.55F);
        } else {
            this.field_17867 = this.initialScale;
        }

        this.field_3869 -= this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);

        // Halving after the move acts as strong drag: a crit spawned with vertical velocity 0
        // starts at 0.01, moves 0.006 on its first tick and keeps 0.003, then moves -0.001 on the
        // second.
        this.field_3852 *= 0.5D;
        this.field_3869 *= 0.5D;
        this.field_3850 *= 0.5D;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    /**
     * 帝国横扫
     */
    public static class ImperialSweepFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public ImperialSweepFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type,
                                     class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            // Horizontal velocity cut to 1%, vertical passed through; scale 1.30, 8 ticks, golden
            // tint, animated, gravity 0.0015, no shrink.
            return new CustomAttackParticle(
                    world,
                    x, y, z,
                    velocityX * 0.01D, velocityY, velocityZ * 0.01D,
                    spriteProvider,
                    1.30F,
                    8,
                    1.0F, 0.88F, 0.25F,
                    true,
                    0.0015F,
                    false
            );
        }
    }

    /**
     * 帝国暴击
     */
    public static class ImperialCritFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public ImperialCritFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type,
                                     class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            // Velocity kept with 0.01 added upward; scale 0.10, 6 ticks, golden tint, one fixed
            // sprite, stronger gravity 0.0040.
            return new CustomAttackParticle(
                    world,
                    x, y, z,
                    velocityX, velocityY + 0.01D, velocityZ,
                    spriteProvider,
                    0.10F,
                    6,
                    1.0F, 0.90F, 0.25F,
                    false,
                    0.0040F,
                    false
            );
        }
    }

    /**
     * 诅咒横扫
     */
    public static class CursedSweepFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public CursedSweepFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type,
                                     class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            // Same motion, size and animation as the imperial sweep, but a white tint and a 6-tick
            // life instead of 8.
            return new CustomAttackParticle(
                    world,
                    x, y, z,
                    velocityX * 0.01D, velocityY, velocityZ * 0.01D,
                    spriteProvider,
                    1.30F,
                    6,
                    1.0F, 1.0F, 1.0F,
                    true,
                    0.0015F,
                    false
            );
        }
    }

    /**
     * 诅咒暴击
     */
    public static class CursedCritFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public CursedCritFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type,
                                     class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            // Same as the imperial crit except for the white tint and an 8-tick life instead of 6.
            return new CustomAttackParticle(
                    world,
                    x, y, z,
                    velocityX, velocityY + 0.01D, velocityZ,
                    spriteProvider,
                    0.10F,
                    8,
                    1.0F, 1.0F, 1.0F,
                    false,
                    0.0040F,
                    false
            );
        }
    }
}
