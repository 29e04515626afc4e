// Stand-in for Minecraft's Entity (1.21, intermediary names): position, motion, size, id, uuid and the state the mod reads.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_5819 random = class_5819.method_43047();
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private boolean removed;
    private boolean onGround;
    private boolean sneaking;
    private boolean sprinting;
    private boolean touchingWater;
    private class_1297 vehicle;
    public int field_6012;
    public float field_6017;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // Two raw random longs, without the version-4 bits the game's random UUIDs carry.
        this.uuid = new UUID(random.method_43055(), random.method_43055());
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        // Pitch is dropped; the game stores it.
        this.yaw = yaw;
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_17681() {
        return type.method_17685();
    }

    public float method_17682() {
        return type.method_17686();
    }

    public class_238 method_5829() {
        double half = method_17681() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    public double method_23322(double widthScale) {
        return x + method_17681() * (2.0 * random.method_43058() - 1.0) * widthScale;
    }

    public double method_23319() {
        return y + method_17682() * random.method_43058();
    }

    public double method_23325(double widthScale) {
        return z + method_17681() * (2.0 * random.method_43058() - 1.0) * widthScale;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public void setTouchingWater(boolean touchingWater) {
        this.touchingWater = touchingWater;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public void method_5804(class_1297 vehicle) {
        this.vehicle = vehicle;
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public class_2561 method_5476() {
        // Always the type's name; custom names are not kept here.
        return class_2561.method_43471(type.method_5882());
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5711(byte status) {
    }

    public void method_5773() {
        // Only the age advances; the game's base tick also updates fire and water state.
        field_6012++;
    }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) {
            return null;
        }
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public void method_32876(class_6880<class_5712> event) {
        // Only recorded; no game-event listeners hear it here, unlike the game.
        world.gameEvents.add(new net.minecraft.standin.GameEventRecord(event, this));
    }
}
