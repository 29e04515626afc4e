/*
 * Draws a flat, spinning, tinted circle that stays at its spawn point. method_3070 ages it, grows
 * the outer quad and its alpha field_3841 from zero over 30 ticks, then fades the alpha and shifts
 * the tint from red toward blue over the remaining 110 ticks. method_3074 reads scale, alpha,
 * colour and age each frame and emits every layer through drawPentagram, which builds one rotated
 * horizontal quad from the sprite picked at construction. From tick 31 the render adds four
 * stacked copies that rise and fade on their own clock. Factory ignores the spawn velocity.
 */
package com.example.imperialitamod.client;

import net.minecraft.class_1058;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Vector3f;

/**
 * 详细逻辑：
 * 1. 本粒子作为“施法阵本体”渲染，内部延展出多个“施法阵复制体”，形成厚重地面压力感。
 * 2. 本体与复制体都支持旋转、缩放、升空与透明淡出，构造仪式启动过程。
 */
public class CursedPentagramParticle extends class_703 {
    /**
     * Picked once in the constructor with the particle's random source and never changed, so every
     * layer uses the same texture region.
     */
    private final class_1058 sprite;

    /**
     * Half the side length of the outer ground quad: 0 at spawn, 1.0 at tick 15 and 2.0 from tick
     * 30 on, so the square ends 4 blocks wide.
     */
    private float renderScale;

    /**
     * Own tint fields that tick rewrites on every call and drawPentagram reads for every vertex,
     * so all layers share one colour per frame.
     */
    private float red;
    private float green;
    private float blue;

    /**
     * Also sets the end of the fade, which therefore spans 140 - 30 = 110 ticks.
     */
    private static final int MAX_AGE_TICKS = 140;
    private static final int GROUND_GROW_TICKS = 30;
    private static final int COPY_LIFT_TICKS = 40;
    /**
     * The first tick after growth, so copies only appear once renderScale has its final value.
     */
    private static final int COPY_START_TICK = GROUND_GROW_TICKS + 1;

    private static final float GROUND_FINAL_SCALE = 2.0F;

    /**
     * Radians per tick for the outer layer; over 140 ticks this adds 6.3 radians, about one full
     * turn.
     */
    private static final float ROTATION_SPEED = 0.045F;

    /**
     * Lift at copyProgress 0; the render adds copyProgress times a literal 1.75, so copy 1 can
     * rise 0.9875 blocks and copy 4 up to 2.30.
     */
    private static final float COPY_BASE_LIFT = 0.55F;
    private static final float COPY_EXTRA_LIFT = 1.65F;

    protected CursedPentagramParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
        super(world, x, y, z);

        this.sprite = spriteProvider.method_18139(this.field_3840);

        // Velocity is zeroed and tick never moves the particle, so it stays at the spawn point for
        // its whole life.
        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;

        this.field_3847 = MAX_AGE_TICKS;
        this.field_3844 = 0.0F;
        this.field_3862 = false;

        // Alpha and scale start at zero, so anything drawn before the first tick is invisible.
        this.field_3841 = 0.0F;
        this.renderScale = 0.0F;

        // 固定“被污染紫红”整体色调
        this.red = 0.90F;
        this.green = 0.02F;
        this.blue = 0.08F;
    }

    @Override
    public void method_3070() {
        // Copying current position into the previous-position fields keeps the pairs that
        // method_3074 interpolates in step.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // The comparison uses the age before the increment, so the branches below see ages 1 to
        // 140 and the particle is removed on the call where age is already 140.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        // ========= 1) 本体动画 =========
        if (this.field_3866 <= GROUND_GROW_TICKS) {
            // Growth phase: at age 15, grow = 0.5, giving scale 1.0 and alpha 0.5.
            float grow = this.field_3866 / (float) GROUND_GROW_TICKS;
            this.renderScale = grow * GROUND_FINAL_SCALE;
            this.field_3841 = grow;

            this.red = 0.90F;
            this.green = 0.02F;
            this.blue = 0.08F;
        } else {
            // Fade phase: at age 85, fade = 55 / 110 = 0.5, giving alpha 0.5 and tint 0.675, 0.03,
            // 0.355; at age 140 alpha is 0 and the tint 0.45, 0.04, 0.63.
            float fade = (this.field_3866 - GROUND_GROW_TICKS) / (float) (MAX_AGE_TICKS - GROUND_GROW_TICKS);
            fade = clamp01(fade);

            this.renderScale = GROUND_FINAL_SCALE;
            this.field_3841 = Math.max(0.0F, 1.0F - fade);

            this.red = 0.90F - fade * 0.45F;
            this.green = 0.02F + fade * 0.02F;
            this.blue = 0.08F + fade * 0.55F;
        }
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        // Vertices are emitted relative to the camera, so its position is subtracted from the
        // interpolated world position.
        Vector3f cameraPos = camera.method_19326().method_46409();

        float x = (float) (this.field_3858 + (this.field_3874 - this.field_3858) * tickDelta) - cameraPos.x();
        float y = (float) (this.field_3838 + (this.field_3854 - this.field_3838) * tickDelta) - cameraPos.y();
        float z = (float) (this.field_3856 + (this.field_3871 - this.field_3856) * tickDelta) - cameraPos.z();

        // Adding tickDelta to the integer age makes the spin advance smoothly between ticks
        // instead of jumping 0.045 radians per tick.
        float baseRotation = (this.field_3866 + tickDelta) * ROTATION_SPEED;

        // ========= A) 绘制地面施法阵本体（不升空不收缩） =========
        drawPentagram(vertexConsumer, x, y + 0.02F, z, renderScale, baseRotation, this.field_3841);
        // Inner ring: 72% of the outer size, spinning the other way 1.35 times as fast, at 75%
        // alpha, and 0.005 higher so the two flat quads do not sit at the same height.
        drawPentagram(vertexConsumer, x, y + 0.025F, z, renderScale * 0.72F, -baseRotation * 1.35F, this.field_3841 * 0.75F);

        // ========= B) 升空复制体：从第 31 tick 开始出现，然后逐个加速向上飘 =========
        if (this.field_3866 >= COPY_START_TICK) {
            // Lift runs on its own 40-tick clock from tick 31: at age 51 with tickDelta 0 it is 20
            // / 40 = 0.5, and it clamps to 1 from age 71.
            float liftProgress = (this.field_3866 - COPY_START_TICK + tickDelta) / COPY_LIFT_TICKS;
            liftProgress = clamp01(liftProgress);

            // Copies 1 to 4 get copyProgress 0.25, 0.5, 0.75 and 1.0, which sets each copy's
            // height, fade, size and angle offset.
            final int copyCount = 4;
            for (int i = 1; i <= copyCount; i++) {
                // 角标越高飘得越远（“逐个加速”）
                float copyProgress = i / (float) copyCount;

                // 越高者：总升举更高
                float maxLift = COPY_BASE_LIFT + copyProgress * 1.75F;
                // At liftProgress 0.5, copy 4 sits 0.5 * 2.30 = 1.15 blocks up and copy 1 about
                // 0.49.
                float lift = liftProgress * maxLift;

                // 越高者：更淡
                float copyAlpha = (0.60F - liftProgress) * (0.60F - copyProgress * 0.20F);

                // 越高者：体积略大（层级清晰）
                float copyScale = renderScale * (0.90F + copyProgress * 0.10F);

                // copyAlpha starts at 0.33 for copy 1 and 0.24 for copy 4 and falls as
                // liftProgress grows; the guard skips a copy once it drops to 0.01, near
                // liftProgress 0.58, about 23 ticks after tick 31, and also skips the negative
                // values after that.
                if (copyAlpha > 0.01F) {
                    // 复制体本体（最外层会更大）
                    drawPentagram(
                            vertexConsumer,
                            x,
                            y + 0.04F + lift,
                            z,
                            copyScale,
                            baseRotation + copyProgress * 0.40F,
                            this.field_3841 * copyAlpha
                    );

                    // 复制体内圈（更小 + 更快反转，加速感更强）
                    drawPentagram(
                            vertexConsumer,
                            x,
                            y + 0.045F + lift,
                            z,
                            renderScale * 0.72F * (1.0F + copyProgress * 0.15F),
                            -baseRotation * 1.35F - copyProgress * 0.40F,
                            this.field_3841 * copyAlpha * 0.75F
                    );
                }
            }
        }
    }

    /**
     * Emits one textured quad lying flat at height y, centred on x and z, with side 2 * halfSize,
     * turned by rotation radians about the vertical axis, using the full sprite UV range, the
     * current tint, the given alpha and a fixed light value.
     */
    private void drawPentagram(
            class_4588 vertexConsumer,
            float x,
            float y,
            float z,
            float halfSize,
            float rotation,
            float alpha
    ) {
        float cos = (float) Math.cos(rotation);
        float sin = (float) Math.sin(rotation);

        // Corners of an axis-aligned square before the 2D rotation on x and z; halfSize 2 gives a
        // 4 by 4 block square.
        float x1 = -halfSize, z1 = -halfSize;
        float x2 = -halfSize, z2 = halfSize;
        float x3 = halfSize, z3 = halfSize;
        float x4 = halfSize, z4 = -halfSize;

        float rx1 = x1 * cos - z1 * sin;
        float rz1 = x1 * sin + z1 * cos;

        float rx2 = x2 * cos - z2 * sin;
        float rz2 = x2 * sin + z2 * cos;

        float rx3 = x3 * cos - z3 * sin;
        float rz3 = x3 * sin + z3 * cos;

        float rx4 = x4 * cos - z4 * sin;
        float rz4 = x4 * sin + z4 * cos;

        float minU = this.sprite.method_4594();
        float maxU = this.sprite.method_4577();
        float minV = this.sprite.method_4593();
        float maxV = this.sprite.method_4575();

        // A constant light value, so the quad's brightness does not depend on where it is drawn.
        int light = 0xF000F0;

        // Each corner keeps the same UV corner as the square turns, so the texture rotates with
        // it.
        vertexConsumer.method_22912(x + rx1, y, z + rz1)
                .method_22913(minU, maxV)
                .method_22915(this.red, this.green, this.blue, alpha)
                .method_60803(light);

        vertexConsumer.method_22912(x + rx2, y, z + rz2)
                .method_22913(minU, minV)
                .method_22915(this.red, this.green, this.blue, alpha)
                .method_60803(light);

        vertexConsumer.method_22912(x + rx3, y, z + rz3)
                .method_22913(maxU, minV)
                .method_22915(this.red, this.green, this.blue, alpha)
                .method_60803(light);

        vertexConsumer.method_22912(x + rx4, y, z + rz4)
                .method_22913(maxU, maxV)
                .method_22915(this.red, this.green, this.blue, alpha)
                .method_60803(light);
    }

    private static float clamp01(float value) {
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    /**
     * The particle type and all three velocity arguments are ignored.
     */
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(
                class_2400 type,
                class_638 world,
                double x,
                double y,
                double z,
                double velocityX,
                double velocityY,
                double velocityZ
        ) {
            return new CursedPentagramParticle(world, x, y, z, this.spriteProvider);
        }
    }
}
