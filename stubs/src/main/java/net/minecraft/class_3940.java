// Stand-in for Minecraft's BillboardParticle (1.21, intermediary names): a particle drawn as one camera-facing quad.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867;

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
    }

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        // Velocity is kept exactly as given, while Minecraft's particle constructor randomizes and
        // rescales it.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    /** Four corners at ±size along the camera's right and up axes, around the interpolated position. */
    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        // No roll is applied, while Minecraft also turns the quad by the particle's interpolated
        // angle.
        class_243 cam = camera.method_19326();
        float x = (float) (class_3532.method_16436(tickDelta, field_3858, field_3874) - cam.field_1352);
        float y = (float) (class_3532.method_16436(tickDelta, field_3838, field_3854) - cam.field_1351);
        float z = (float) (class_3532.method_16436(tickDelta, field_3856, field_3871) - cam.field_1350);
        float yaw = (float) Math.toRadians(camera.yaw());
        float pitch = (float) Math.toRadians(camera.pitch());
        float[] right = {class_3532.method_15362(yaw), 0, class_3532.method_15374(yaw)};
        float[] up = {-class_3532.method_15374(yaw) * class_3532.method_15374(pitch), class_3532.method_15362(pitch), class_3532.method_15362(yaw) * class_3532.method_15374(pitch)};
        float size = method_18132(tickDelta);
        int light = method_3068(tickDelta);
        float[][] corners = {{-1, -1, method_18134(), method_18136()}, {-1, 1, method_18134(), method_18135()}, {1, 1, method_18133(), method_18135()}, {1, -1, method_18133(), method_18136()}};
        for (float[] c : corners) {
            vertexConsumer.method_22912(x + (right[0] * c[0] + up[0] * c[1]) * size, y + (right[1] * c[0] + up[1] * c[1]) * size, z + (right[2] * c[0] + up[2] * c[1]) * size)
                    .method_22913(c[2], c[3]).method_22915(field_3861, field_3842, field_3859, field_3841).method_60803(light);
        }
    }

    public float method_18132(float tickDelta) {
        return field_17867;
    }

    protected abstract float method_18133();

    protected abstract float method_18134();

    protected abstract float method_18135();

    protected abstract float method_18136();
}
