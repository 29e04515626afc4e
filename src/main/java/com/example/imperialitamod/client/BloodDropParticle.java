/*
 * Client-side blood drop particle that passes through three states: it clings to a living entity,
 * then falls under gravity, then lies as a flat stain on the block below. While attached, each
 * tick re-reads the entity by id and moves the drop with it. The drop lets go when the entity is
 * gone or dead, loses ModEffects.BLOOD_CURSE, or reaches its random attach time. While falling,
 * the drop moves with collision until a surface found by findCollisionSurfaceYBelow is close under
 * it. It then plays a sound and becomes a horizontal quad that stays opaque, then fades and sinks.
 * The shared age counter and the 280-tick lifetime cap all three states.
 */
package com.example.imperialitamod.client;

import com.example.imperialitamod.ModEffects;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class BloodDropParticle extends class_4003 {
    private final class_4002 spriteProvider;
    /**
     * States only advance ATTACHED → FALLING → STAIN; no code moves a drop back to an earlier
     * state.
     */
    private enum BloodState { ATTACHED, FALLING, STAIN }
    private BloodState state = BloodState.ATTACHED;
    /**
     * Read once in the constructor and looked up in the world again on every attached tick, so the
     * drop never holds a reference to the entity.
     */
    private final int attachedEntityId;
    /**
     * Age at which an attached drop lets go: 20 + nextInt(21), so 20 to 40 ticks counted from
     * spawn, because it is compared against the shared age counter.
     */
    private int attachedTicks;
    private int stainTicks;
    private double attachedOffsetX;
    private double attachedOffsetY;
    private double attachedOffsetZ;
    private double stainX;
    private double stainY;
    private double stainZ;
    /**
     * Chosen once per stain, between 0.01 and 0.03, so the quad sits just above the block top
     * instead of in the same plane as it.
     */
    private double stainHeightOffset;
    /**
     * Stays 0 everywhere in this class, so the stain quad's edges line up with the X and Z axes.
     */
    private float stainYaw;
    private int attachedSpriteIndex;
    private int fallingSpriteIndex;
    private int stainSpriteIndex;

    /**
     * Counted by stainTicks, separately from age, but the 280-tick overall lifetime still applies
     * on top of it.
     */
    private static final int STAIN_TOTAL_TIME = 160;   // 8 секунд
    private static final int STAIN_FULL_ALPHA_TIME = 80; // 4 секунды полной видимости
    private static final double STAIN_MIN_HEIGHT = 0.01;
    private static final double STAIN_MAX_HEIGHT = 0.03;
    private static final double STAIN_END_HEIGHT = 0.0;

    /**
     * Sprite index ranges: 1–2 attached, 3–4 falling, 5–7 stain; each index is passed to the
     * sprite provider against a maximum of 7.
     */
    private static final int ATTACHED_TEXTURE_START = 1;
    private static final int ATTACHED_TEXTURE_COUNT = 2;
    private static final int FALLING_TEXTURE_START = 3;
    private static final int FALLING_TEXTURE_COUNT = 2;
    private static final int STAIN_TEXTURE_START = 5;
    private static final int STAIN_TEXTURE_COUNT = 3;

    protected BloodDropParticle(class_638 world, double x, double y, double z,
                                double velocityX, double velocityY, double velocityZ,
                                class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;
        // The entity id is passed in through the X velocity
        this.attachedEntityId = (int) Math.round(velocityX);
        // Hard 280-tick lifetime for all states, checked before each tick's state dispatch; a drop
        // that turns into a stain at age 150 is removed at 280 after only 130 stain ticks, so its
        // fade is cut short.
        this.field_3847 = 20 * 14;
        this.attachedTicks = 20 + this.field_3840.method_43048(21);

        class_1297 entity = world.method_8469(attachedEntityId);
        if (entity instanceof class_1309 living) {
            // Offsets are fixed relative to the entity's position; for a 0.6-wide, 1.8-tall
            // entity, X and Z fall within ±0.345 and Y between 0.20 and 1.70. The Y span never
            // drops below 0.25, even for short entities.
            this.attachedOffsetX = (this.field_3840.method_43058() - 0.5D) * living.method_17681() * 1.15D;
            this.attachedOffsetY = 0.20D + this.field_3840.method_43058() * Math.max(0.25D, living.method_17682() - 0.30D);
            this.attachedOffsetZ = (this.field_3840.method_43058() - 0.5D) * living.method_17681() * 1.15D;
            this.method_3063(living.method_23317() + attachedOffsetX, living.method_23318() + attachedOffsetY, living.method_23321() + attachedOffsetZ);
        } else {
            this.attachedOffsetX = 0.0D;
            this.attachedOffsetY = 0.0D;
            this.attachedOffsetZ = 0.0D;
        }

        this.field_17867 = 0.12F + this.field_3840.method_43057() * 0.06F;
        // No gravity, collision or velocity while attached, because the position is set directly
        // from the entity on each tick.
        this.field_3844 = 0.0F;
        this.field_3862 = false;
        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
        this.field_3861 = 1.0F;
        this.field_3842 = 1.0F;
        this.field_3859 = 1.0F;
        this.field_3841 = 1.0F;
        this.stainYaw = 0.0F;

        this.attachedSpriteIndex = ATTACHED_TEXTURE_START + this.field_3840.method_43048(ATTACHED_TEXTURE_COUNT);
        this.method_18141(this.spriteProvider.method_18138(attachedSpriteIndex, 7));
    }

    @Override
    public void method_3070() {
        // Previous position is saved before any state logic moves the particle, so rendering
        // interpolates from last tick's spot to this tick's.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // Age is incremented here, so the attachedTicks comparison in tickAttached sees the
        // post-increment value.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }

        if (state == BloodState.ATTACHED) {
            tickAttached();
            return;
        }
        if (state == BloodState.FALLING) {
            tickFalling();
            return;
        }
        tickStain();
    }

    private void tickAttached() {
        class_1297 entity = this.field_3851.method_8469(attachedEntityId);
        // Any of these conditions releases the drop: the id resolves to no living entity, the
        // entity is dead, or it has been removed.
        if (!(entity instanceof class_1309 living) || !living.method_5805() || living.method_31481()) {
            startFalling();
            return;
        }

        // The drop is moved to the entity before the effect and time checks, so a released drop
        // starts falling from the body's current position.
        this.method_3063(living.method_23317() + attachedOffsetX, living.method_23318() + attachedOffsetY, living.method_23321() + attachedOffsetZ);
        if (!living.method_6059(ModEffects.BLOOD_CURSE)) {
            startFalling();
            return;
        }

        if (this.field_3866 >= attachedTicks) {
            startFalling();
            return;
        }

        this.method_18141(spriteProvider.method_18138(attachedSpriteIndex, 7));
    }

    private void startFalling() {
        state = BloodState.FALLING;
        // Collision is switched on so the move stops at block tops, and a gravity of 0.35 is
        // applied in tickFalling.
        this.field_3862 = true;
        this.field_3844 = 0.35F;
        // Starting motion: horizontal components in ±0.0375 and vertical between -0.115 and -0.17,
        // always downward.
        this.field_3852 = (this.field_3840.method_43058() - 0.5D) * 0.075D;
        this.field_3869 = -0.115D - this.field_3840.method_43058() * 0.055D;
        this.field_3850 = (this.field_3840.method_43058() - 0.5D) * 0.075D;
        this.fallingSpriteIndex = FALLING_TEXTURE_START + this.field_3840.method_43048(FALLING_TEXTURE_COUNT);
        this.method_18141(spriteProvider.method_18138(fallingSpriteIndex, 7));
    }

    private void tickFalling() {
        // Gravity adds 0.35 × 0.04 = 0.014 of downward speed each tick; with the 0.98 vertical
        // drag below, the speed settles near 0.686 blocks per tick.
        this.field_3869 -= this.field_3844 * 0.04D;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        this.field_3852 *= 0.94D;
        this.field_3869 *= 0.98D;
        this.field_3850 *= 0.94D;

        this.method_18141(spriteProvider.method_18138(fallingSpriteIndex, 7));

        // The drop lands only when a surface lies below it and it is within 0.065 above that
        // surface; because collision stops the move at the block top, this usually fires on the
        // tick it touches down.
        Double surfaceY = findCollisionSurfaceYBelow(this.field_3874, this.field_3854, this.field_3871);
        if (surfaceY != null && this.field_3869 <= 0.0D && this.field_3854 <= surfaceY + 0.065D) {
            becomeStain(surfaceY);
        }
    }

    private void becomeStain(double surfaceY) {
        state = BloodState.STAIN;
        // Played locally at the landing point with volume 0.45 and a random pitch of 0.85 to 1.10.
        this.field_3851.method_8486(this.field_3874, this.field_3854, this.field_3871, class_3417.field_20608, class_3419.field_15245,
                0.45F, 0.85F + this.field_3840.method_43057() * 0.25F, false);

        stainTicks = 0;
        // Motion, gravity and collision are all cleared, so only tickStain positions the stain
        // from now on.
        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
        this.field_3844 = 0.0F;
        this.field_3862 = false;

        stainX = this.field_3874;
        stainZ = this.field_3871;
        stainHeightOffset = STAIN_MIN_HEIGHT + this.field_3840.method_43058() * (STAIN_MAX_HEIGHT - STAIN_MIN_HEIGHT);
        stainY = surfaceY + stainHeightOffset;

        // Reset the previous position so render interpolation starts at the stain position.
        this.field_3858 = stainX;
        this.field_3838 = stainY;
        this.field_3856 = stainZ;
        this.method_3063(stainX, stainY, stainZ);

        // The stain's size is 0.60, and since buildGeometry uses half of it on each side, the quad
        // is 0.6 blocks across.
        this.field_17867 = 0.60F;
        this.field_3841 = 1.0F;
        this.stainYaw = 0.0F;

        stainSpriteIndex = STAIN_TEXTURE_START + this.field_3840.method_43048(STAIN_TEXTURE_COUNT);
        this.method_18141(spriteProvider.method_18138(stainSpriteIndex, 7));
    }

    private void tickStain() {
        stainTicks++;
        // Removal comes at stainTicks 160, so alpha bottoms out at 1 − 79/80 and never reaches
        // exactly zero.
        if (stainTicks >= STAIN_TOTAL_TIME) {
            this.method_3085();
            return;
        }

        // Each tick the surface is probed again, so the stain follows a block top that moves or
        // changes. The helper adds its own 0.20, so the scan starts at floor(stainY + 0.40). When
        // nothing is found, the stain falls back to the floor of its current height.
        Double surfaceY = findCollisionSurfaceYBelow(this.stainX, this.stainY + 0.20D, this.stainZ);
        if (surfaceY == null) {
            surfaceY = Math.floor(this.stainY);
        }

        if (stainTicks <= STAIN_FULL_ALPHA_TIME) {
            this.field_3841 = 1.0F;
            this.stainY = surfaceY + stainHeightOffset;
        } else {
            // Fade progress runs from 0 at stainTicks 80 to 1 at 160; at stainTicks 120 it is 0.5,
            // giving alpha 0.5 and a height offset halfway between the stored offset and 0.
            float fadeProgress = (float) (stainTicks - STAIN_FULL_ALPHA_TIME) / STAIN_FULL_ALPHA_TIME;
            fadeProgress = class_3532.method_15363(fadeProgress, 0.0F, 1.0F);
            this.field_3841 = 1.0F - fadeProgress;

            double currentOffset = class_3532.method_16436(fadeProgress, stainHeightOffset, STAIN_END_HEIGHT);
            this.stainY = surfaceY + currentOffset;
        }

        this.method_3063(this.stainX, this.stainY, this.stainZ);
        this.method_18141(spriteProvider.method_18138(stainSpriteIndex, 7));
    }

    /**
     * Returns the top Y of the first non-empty collision shape that lies between 1.5 below and 0.2
     * above y, or null if none is found. It scans five blocks downward from floor(y + 0.2) and
     * skips any shape outside that window. Example: at y = 64.03 above a full block at 63, the
     * scan starts at 64 (air, skipped), then block 63 gives 63 + 1.0 = 64.0, which falls inside
     * [62.53, 64.23].
     */
    private Double findCollisionSurfaceYBelow(double x, double y, double z) {
        int blockX = class_3532.method_15357(x);
        int blockZ = class_3532.method_15357(z);
        int startY = class_3532.method_15357(y + 0.20D);

        for (int i = 0; i <= 4; i++) {
            class_2338 pos = new class_2338(blockX, startY - i, blockZ);
            class_265 shape = this.field_3851.method_8320(pos).method_26220(this.field_3851, pos);
            if (shape.method_1110()) {
                continue;
            }
            double maxY = shape.method_1105(class_2350.class_2351.field_11052);
            double surfaceY = pos.method_10264() + maxY;
            if (surfaceY <= y + 0.20D && surfaceY >= y - 1.50D) {
                return surfaceY;
            }
        }
        return null;
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        // Attached and falling drops use the superclass's camera-facing billboard drawing.
        if (state != BloodState.STAIN) {
            super.method_3074(vertexConsumer, camera, tickDelta);
            return;
        }

        // Stains are drawn as a flat horizontal quad instead of a camera-facing billboard
        class_243 cameraPos = camera.method_19326();
        // The interpolated position is taken relative to the camera, which the vertex consumer
        // expects.
        float x = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - cameraPos.field_1352);
        float y = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - cameraPos.field_1351);
        float z = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - cameraPos.field_1350);
        float size = this.method_18132(tickDelta);
        float half = size * 0.5F;

        // Degrees are converted to radians, and each corner is rotated in the XZ plane around the
        // stain centre; all four corners share the same y, which keeps the quad flat.
        float yawRad = this.stainYaw * 0.017453292F;
        float cos = class_3532.method_15362(yawRad);
        float sin = class_3532.method_15374(yawRad);

        float x1 = -half;
        float z1 = -half;
        float x2 = half;
        float z2 = -half;
        float x3 = half;
        float z3 = half;
        float x4 = -half;
        float z4 = half;

        float rx1 = x1 * cos - z1 * sin;
        float rz1 = x1 * sin + z1 * cos;
        float rx2 = x2 * cos - z2 * sin;
        float rz2 = x2 * sin + z2 * cos;
        float rx3 = x3 * cos - z3 * sin;
        float rz3 = x3 * sin + z3 * cos;
        float rx4 = x4 * cos - z4 * sin;
        float rz4 = x4 * sin + z4 * cos;

        float minU = this.method_18133();
        float maxU = this.method_18134();
        float minV = this.method_18135();
        float maxV = this.method_18136();
        // Light is sampled from the world at the particle, so a stain is darker in shadow.
        int light = this.method_3068(tickDelta);

        // Corners are emitted in the order 4, 3, 2, 1, which fixes the quad's winding; the UVs map
        // minU/maxU across X and minV/maxV across Z.
        vertexConsumer.method_22912(x + rx4, y, z + rz4).method_22913(minU, maxV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + rx3, y, z + rz3).method_22913(minU, minV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + rx2, y, z + rz2).method_22913(maxU, minV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
        vertexConsumer.method_22912(x + rx1, y, z + rz1).method_22913(maxU, maxV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_60803(light);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    /**
     * Creates one particle per spawn request, passes each the shared sprite provider, and ignores
     * the parameters object.
     */
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            return new BloodDropParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
