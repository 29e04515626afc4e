// Stand-in for Minecraft's Particle (1.21, intermediary names): a client particle with position, motion, age, colour; moved with block collision.
package net.minecraft;

public abstract class class_703 {
    protected class_638 field_3851;
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected boolean field_3862 = true;
    protected float field_3861 = 1.0F;
    protected float field_3842 = 1.0F;
    protected float field_3859 = 1.0F;
    protected float field_3841 = 1.0F;
    protected class_5819 field_3840;
    protected boolean onGround;
    protected boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3840 = class_5819.method_43049(world.field_9229.method_43055());
        method_3063(x, y, z);
        this.field_3858 = x;
        this.field_3838 = y;
        this.field_3856 = z;
        this.field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    /** One tick: ages out, else gravity, move, drag (and ground friction). */
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        // Drag is fixed at 0.98 here, while the game multiplies by a per-particle factor that
        // starts at 0.98.
        field_3852 *= 0.98;
        field_3869 *= 0.98;
        field_3850 *= 0.98;
        if (onGround) {
            field_3852 *= 0.7;
            field_3850 *= 0.7;
        }
    }

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

    public abstract class_3999 method_18122();

    public void method_3085() {
        dead = true;
    }

    public boolean isAlive() {
        return !dead;
    }

    public void method_3063(double x, double y, double z) {
        field_3874 = x;
        field_3854 = y;
        field_3871 = z;
    }

    /** Moves by the offset; when colliding and moving down, stops on the top of the first block shape in the way. */
    public void method_3069(double dx, double dy, double dz) {
        onGround = false;
        // Only downward motion through the single block column under the particle is tested, while
        // the game collides its bounding box on every axis, so walls and ceilings also stop it
        // there.
        if (field_3862 && dy < 0) {
            int bx = class_3532.method_15357(field_3874);
            int bz = class_3532.method_15357(field_3871);
            for (int by = class_3532.method_15357(field_3854); by >= class_3532.method_15357(field_3854 + dy); by--) {
                class_2338 pos = new class_2338(bx, by, bz);
                class_265 shape = field_3851.method_8320(pos).method_26220(field_3851, pos);
                double top = by + shape.method_1105(class_2350.class_2351.field_11052);
                if (!shape.method_1110() && top <= field_3854 && top > field_3854 + dy) {
                    dy = top - field_3854;
                    onGround = true;
                    break;
                }
            }
        }
        method_3063(field_3874 + dx, field_3854 + dy, field_3871 + dz);
    }

    /** Packed light: open sky (15) in a non-solid block, dark inside a solid one. */
    protected int method_3068(float tint) {
        class_2338 pos = class_2338.method_49637(field_3874, field_3854, field_3871);
        // The game reads the real block and sky light here instead of these two fixed values.
        return field_3851.method_8320(pos).method_26212(field_3851, pos) ? 0 : 15 << 20;
    }
}
