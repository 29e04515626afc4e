/*
 * Simulates a tumbling confetti flake. The constructor rolls a life, size, starting angles and
 * angular speeds; method_3070 then applies weak gravity and drag, spins the flake with damped
 * angular speeds and calls updateColorAndAlpha, which blends the tint from pure red to dark purple
 * over the whole life and holds full alpha for 30 ticks before fading linearly to zero at the end.
 * method_3074 interpolates position and angles for the frame, turns the four corners of a square
 * through rotatePoint, and emits the quad twice with opposite vertex order so it shows from both
 * sides. Light is constant and Factory forwards the spawn velocity unchanged.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class DarkConfettiParticle extends class_4003 {
    private final class_4002 spriteProvider;
    // 3d 旋转参数
    private float yaw;
    /**
     * Angles in degrees, converted to radians only in rotatePoint; they accumulate without
     * wrapping, which sine and cosine handle.
     */
    private float pitch;
    private float roll;
    /**
     * Angular speeds in degrees per tick, multiplied by 0.955 each tick.
     */
    private float yawVelocity;
    private float pitchVelocity;
    private float rollVelocity;
    /**
     * Ticks of full opacity before the fade; even the shortest 60-tick life leaves a 30-tick fade.
     */
    private static final int FULL_ALPHA_TIME = 30;

    protected DarkConfettiParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;
        // 寿命
        this.field_3847 = 60 + this.field_3840.method_43048(21); // 60-80 ticks

        // 初始速度
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;

        // 随机尺寸（0.16-0.22之间）
        this.field_17867 = 0.16f + this.field_3840.method_43057() * 0.06f;
        // Tick scales this by 0.04, so the flake loses only 0.0014 vertical velocity per tick.
        this.field_3844 = 0.035f;
        this.field_3862 = true;

        // 每个粒子随机初始旋转
        this.yaw = this.field_3840.method_43057() * 360;
        this.pitch = this.field_3840.method_43057() * 360;
        this.roll = this.field_3840.method_43057() * 360;

        // 每个粒子随机旋转速度
        this.yawVelocity = (this.field_3840.method_43057() - 0.5f) * 18;
        this.pitchVelocity = (this.field_3840.method_43057() - 0.5f) * 22;
        this.rollVelocity = (this.field_3840.method_43057() - 0.5f) * 26;

        // Matches the start of updateColorAndAlpha's blend, so the first frame is pure red at full
        // opacity.
        this.field_3861 = 1.0f;
        this.field_3842 = 0.0f;
        this.field_3859 = 0.0f;
        this.field_3841 = 1.0f;

        // Takes the sprite for position 0 out of 1; tick repeats the same call each tick.
        method_18141(this.spriteProvider.method_18138(0, 1));
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        // 轻微重力
        this.field_3869 -= this.field_3844 * 0.04;

        // 添加阻力使移动更平滑
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        // Drag is applied after the move, so each move uses the undamped velocity; vertical drag
        // is slightly weaker than horizontal.
        this.field_3852 *= 0.965;  // 轻微阻力
        this.field_3869 *= 0.97;
        this.field_3850 *= 0.965;

        // 旋转动画
        this.yaw += this.yawVelocity;
        this.pitch += this.pitchVelocity;
        this.roll += this.rollVelocity;

        // 旋转逐渐变慢（阻尼）
        this.yawVelocity *= 0.955f;
        this.pitchVelocity *= 0.955f;
        this.rollVelocity *= 0.955f;

        updateColorAndAlpha();
        method_18141(this.spriteProvider.method_18138(0, 1));
    }

    private void updateColorAndAlpha() {
        // Clamped to 0 to 1; with a 70-tick life, age 30 gives about 0.43 and a tint of 0.64, 0,
        // 0.12.
        float lifeProgress = (float) this.field_3866 / this.field_3847;
        lifeProgress = class_3532.method_15363(lifeProgress, 0.0F, 1.0F);

        // 纯红色到暗紫色渐变
        float startR = 1.0F;
        float startG = 0.0F;
        float startB = 0.0F;
        float endR = 0.16F;
        float endG = 0.0F;
        float endB = 0.28F;

        this.field_3861 = class_3532.method_16439(lifeProgress, startR, endR);
        this.field_3842 = class_3532.method_16439(lifeProgress, startG, endG);
        this.field_3859 = class_3532.method_16439(lifeProgress, startB, endB);

        // With a 70-tick life, age 50 gives fadeProgress 20 / 40 = 0.5 and alpha 0.5; the
        // denominator is at least 30 because the life is at least 60.
        if (this.field_3866 <= FULL_ALPHA_TIME) {
            this.field_3841 = 1.0f;
        } else {
            float fadeProgress = (float) (this.field_3866 - FULL_ALPHA_TIME) / (this.field_3847 - FULL_ALPHA_TIME);
            fadeProgress = class_3532.method_15363(fadeProgress, 0.0F, 1.0F);
            this.field_3841 = 1.0f - fadeProgress;
        }
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        class_243 cameraPos = camera.method_19326();

        // Position is interpolated by tickDelta, then made relative to the camera, since vertices
        // are emitted in camera-relative coordinates.
        float x = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - cameraPos.field_1352);
        float y = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - cameraPos.field_1351);
        float z = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - cameraPos.field_1350);

        float size = this.method_18132(tickDelta);
        float halfSize = size * 0.5f;

        // 3d 旋转矩阵计算
        float interpolatedYaw = this.yaw - this.yawVelocity * (1 - tickDelta);
        float interpolatedPitch = this.pitch - this.pitchVelocity * (1 - tickDelta);
        float interpolatedRoll = this.roll - this.rollVelocity * (1 - tickDelta);

        // 计算四个顶点
        float[] p1 = rotatePoint(-halfSize, -halfSize, 0, interpolatedYaw, interpolatedPitch, interpolatedRoll);
        float[] p2 = rotatePoint(halfSize, -halfSize, 0, interpolatedYaw, interpolatedPitch, interpolatedRoll);
        float[] p3 = rotatePoint(halfSize, halfSize, 0, interpolatedYaw, interpolatedPitch, interpolatedRoll);
        float[] p4 = rotatePoint(-halfSize, halfSize, 0, interpolatedYaw, interpolatedPitch, interpolatedRoll);

        float minU = this.method_18133();
        float maxU = this.method_18134();
        float minV = this.method_18135();
        float maxV = this.method_18136();
        int light = this.method_3068(tickDelta);

        // 正面
        vertexConsumer.method_22912(x + p1[0], y + p1[1], z + p1[2]).method_22913(maxU, maxV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + p2[0], y + p2[1], z + p2[2]).method_22913(maxU, minV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + p3[0], y + p3[1], z + p3[2]).method_22913(minU, minV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + p4[0], y + p4[1], z + p4[2]).method_22913(minU, maxV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);

        // 背面
        vertexConsumer.method_22912(x + p4[0], y + p4[1], z + p4[2]).method_22913(minU, maxV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + p3[0], y + p3[1], z + p3[2]).method_22913(minU, minV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + p2[0], y + p2[1], z + p2[2]).method_22913(maxU, minV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + p1[0], y + p1[1], z + p1[2]).method_22913(maxU, maxV).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
    }

    /**
     * Rotates about z by roll, then x by pitch, then y by yaw, returning a new array; order
     * matters, since (1, 0, 0) with roll 90 then pitch 90 ends at (0, 0, 1), while pitch first
     * gives (0, 1, 0).
     */
    private static float[] rotatePoint(float x, float y, float z, float yawDegrees, float pitchDegrees, float rollDegrees) {
        // 0.017453292 is π / 180, converting degrees to radians.
        float yaw = yawDegrees * 0.017453292F;
        float pitch = pitchDegrees * 0.017453292F;
        float roll = rollDegrees * 0.017453292F;

        // z
        float cosR = class_3532.method_15362(roll);
        float sinR = class_3532.method_15374(roll);
        float x1 = x * cosR - y * sinR;
        float y1 = x * sinR + y * cosR;
        float z1 = z;

        // x
        float cosP = class_3532.method_15362(pitch);
        float sinP = class_3532.method_15374(pitch);
        float x2 = x1;
        float y2 = y1 * cosP - z1 * sinP;
        float z2 = y1 * sinP + z1 * cosP;

        // y
        float cosY = class_3532.method_15362(yaw);
        float sinY = class_3532.method_15374(yaw);
        // Positive yaw turns +x toward -z: (1, 0, 0) at yaw 90 becomes (0, 0, -1).
        float x3 = x2 * cosY + z2 * sinY;
        float y3 = y2;
        float z3 = -x2 * sinY + z2 * cosY;

        return new float[]{x3, y3, z3};
    }

    @Override
    protected int method_3068(float tint) {
        // The argument is ignored, so the light value is the same wherever the flake is.
        return 0xF000F0;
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
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // The particle type argument is unused.
            return new DarkConfettiParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
