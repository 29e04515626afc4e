// Stand-in for Minecraft's PlayerEntity (1.21, intermediary names): profile, inventory, hunger, cooldowns, abilities, levels, stats and the attack.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1656 abilities = new class_1656();
    public int field_7520;
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private int lastAttackedTicks;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        method_5826(profile.getId());
    }

    public static class_5132.class_5133 method_7353() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26866(class_5134.field_23723).method_26866(class_5134.field_47759);
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    /** Adds (or, negative, pays) experience levels, never below 0. */
    public void method_7316(int levels) {
        // Only the level is clamped here; the game also resets experience progress and total
        // experience to 0 when levels fall below 0.
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int statValue(class_3445<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.method_5438(class_1661.OFF_HAND_SLOT);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.field_7545 : class_1661.OFF_HAND_SLOT, stack);
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470(profile.getName());
    }

    public float method_7261(float baseTime) {
        float ticksPerFullCharge = (float) (20.0 / method_45325(class_5134.field_23723));
        return Math.max(0.0f, Math.min(1.0f, (lastAttackedTicks + baseTime) / ticksPerFullCharge));
    }

    public void method_7350() {
        lastAttackedTicks = 0;
    }

    @Override
    public void method_5773() {
        // Only these three steps run each tick here; the game's player tick also updates hunger
        // and much more.
        super.method_5773();
        lastAttackedTicks++;
        itemCooldownManager.method_7903();
        inventory.method_7381();
    }

    /** Attack as the game decides it: charge, critical, sweep, damage, then the crit and sweep effects. */
    public void method_7324(class_1297 target) {
        float damage = (float) method_45325(class_5134.field_23721);
        float progress = method_7261(0.5f);
        damage *= 0.2f + progress * progress * 0.8f;
        method_7350();
        boolean charged = progress > 0.9f;
        boolean critical = charged && field_6017 > 0.0f && !method_24828() && !method_6101() && !method_5799()
                && !method_6059(class_1294.field_5919) && !method_5765() && target instanceof class_1309 && !method_5624();
        if (critical) {
            damage *= 1.5f;
        }
        // The game's sweep also needs a low horizontal speed and hurts nearby entities; here it
        // only spawns the particle.
        boolean sweep = charged && !critical && !method_5624() && method_24828() && method_6047().method_7909() instanceof class_1829;
        if (target.method_5643(method_48923().method_48802(this), damage)) {
            if (sweep) {
                method_7263();
            }
            if (critical) {
                method_7277(target);
            }
        }
    }

    public void method_7263() {
        double dx = -class_3532.method_15374(method_36454() * 0.017453292f);
        double dz = class_3532.method_15362(method_36454() * 0.017453292f);
        if (method_37908() instanceof class_3218 world) {
            world.method_14199(class_2398.field_11227, method_23317() + dx, method_23323(0.5), method_23321() + dz, 0, dx, 0.0, dz, 0.0);
        }
    }

    public void method_7277(class_1297 target) {
        // The game's server player sends a crit animation packet to clients instead of spawning
        // particles here.
        if (method_37908() instanceof class_3218 world) {
            world.method_14199(class_2398.field_11205, target.method_23317(), target.method_23323(0.5), target.method_23321(), 16,
                    target.method_17681() / 4.0, target.method_17682() / 4.0, target.method_17681() / 4.0, 0.5);
        }
    }
}
