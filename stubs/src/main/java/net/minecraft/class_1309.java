// Stand-in for Minecraft's LivingEntity (1.21, intermediary names): health, attributes, status effects, hands, damage, its recent attackers, totems and death.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.standin.DefaultAttributes;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private float absorption;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    public int field_6235;
    /** The last living attacker and the last attacking player, each kept 100 ticks after its hit. */
    private class_1309 lastAttacker;
    private class_1657 lastAttackingPlayer;
    private int lastAttackerTicks;
    private int playerHitTimer;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = DefaultAttributes.get(type);
        health = (float) attributes.baseValue(class_5134.field_23716);
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26866(class_5134.field_23716).method_26866(class_5134.field_23719);
    }

    /** Base value plus the main-hand stack's modifiers for that attribute. */
    public double method_45325(class_6880<class_1320> attribute) {
        double base = attributes.baseValue(attribute);
        double added = 0;
        double multiplier = 1;
        // Only main-hand modifiers count, and percent-of-base modifiers scale the bare base with
        // no clamp; in the game they scale base plus flat bonuses, so base 1, +3 and +50% gives
        // 4.5 here but 6 there.
        class_9285 modifiers = method_6047().method_57824(class_9334.field_49636);
        if (modifiers != null) {
            for (class_9285.class_9287 entry : modifiers.modifiers()) {
                if (entry.attribute().equals(attribute) && entry.slot() != class_9274.field_49218) {
                    switch (entry.modifier().operation()) {
                        case field_6328 -> added += entry.modifier().value();
                        case field_6330 -> added += base * entry.modifier().value();
                        case field_6331 -> multiplier *= 1 + entry.modifier().value();
                    }
                }
            }
        }
        return (base + added) * multiplier;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0f, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (health > 0.0f) {
            method_6033(health + amount);
        }
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float absorption) {
        // Only floored at zero; the game also caps it at the max-absorption attribute.
        this.absorption = Math.max(0.0f, absorption);
    }

    public boolean method_29504() {
        return health <= 0.0f;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0f;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    /** Adds the effect, or upgrades the one present when the new one is stronger or lasts longer. */
    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 current = effects.get(effect.method_5579());
        if (current == null || effect.method_5578() > current.method_5578()
                || effect.method_5578() == current.method_5578() && effect.method_5584() > current.method_5584()) {
            // The new instance replaces the old and no effect hook runs; the game upgrades the
            // present one in place.
            effects.put(effect.method_5579(), effect);
            return true;
        }
        return false;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public boolean method_6101() {
        return method_37908().method_8320(method_24515()).method_27852(class_2246.field_9983);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            if (!effect.update(this)) {
                effects.remove(effect.method_5579(), effect);
            }
        }
        if (field_6235 > 0) {
            field_6235--;
        }
        if (lastAttackerTicks > 0 && --lastAttackerTicks == 0 || lastAttacker != null && !lastAttacker.method_5805()) {
            lastAttacker = null;
        }
        if (playerHitTimer > 0 && --playerHitTimer == 0) {
            lastAttackingPlayer = null;
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504()) {
            return false;
        }
        // No armor, enchantment, effect or hurt-cooldown reduction applies, unlike the game; 6
        // damage on 4 absorption leaves 0 absorption and takes 2 health.
        float left = Math.max(amount - absorption, 0.0f);
        method_6073(absorption - amount);
        if (left > 0.0f) {
            method_6033(health - left);
        }
        field_6235 = 10;
        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1309 living) {
            lastAttacker = living;
            lastAttackerTicks = 100;
        }
        if (attacker instanceof class_1657 player) {
            lastAttackingPlayer = player;
            playerHitTimer = 100;
        }
        if (attacker != null) {
            method_6005(0.4, attacker.method_23317() - method_23317(), attacker.method_23321() - method_23321());
        }
        if (method_29504() && !method_6095(source)) {
            method_6078(source);
        }
        return true;
    }

    /** Who a death with no attacker of its own is credited to: the attacking player first, else the attacker. */
    public class_1309 method_6124() {
        return lastAttackingPlayer != null ? lastAttackingPlayer : lastAttacker;
    }

    public void method_6005(double strength, double x, double z) {
        // Knockback resistance is ignored; the game scales strength by one minus it.
        if (strength <= 0.0) {
            return;
        }
        class_243 velocity = method_18798();
        double length = Math.sqrt(x * x + z * z);
        double pushX = length < 1.0E-4 ? 0.0 : x / length * strength;
        double pushZ = length < 1.0E-4 ? 0.0 : z / length * strength;
        method_18800(velocity.field_1352 / 2.0 - pushX,
                method_24828() ? Math.min(0.4, velocity.field_1351 / 2.0 + strength) : velocity.field_1351,
                velocity.field_1350 / 2.0 - pushZ);
    }

    private boolean method_6095(class_1282 source) {
        if (source.method_48789(class_8103.field_42242)) {
            return false;
        }
        class_1799 totem = null;
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = method_5998(hand);
            if (stack.method_31574(class_1802.field_8288)) {
                totem = stack.method_7972();
                stack.method_7934(1);
                break;
            }
        }
        if (totem == null) {
            return false;
        }
        if (this instanceof class_3222 player) {
            player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8288));
            class_174.field_1204.method_9165(player, totem);
            method_32876(class_5712.field_28146);
        }
        method_6033(1.0f);
        method_6012();
        method_6092(new class_1293(class_1294.field_5924, 900, 1));
        method_6092(new class_1293(class_1294.field_5898, 100, 1));
        method_6092(new class_1293(class_1294.field_5918, 800, 0));
        method_37908().method_8421(this, (byte) 35);
        return true;
    }

    public void method_6078(class_1282 source) {
        if (method_37908() instanceof class_3218) {
            // The game also drops loot and emits the death game event here.
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            method_37908().method_8421(this, (byte) 3);
        }
    }

    @Override
    public void method_5711(byte status) {
        if (status == 35) {
            // The game uses a 30-tick particle emitter and plays the totem sound; here 30
            // particles appear at once, silently.
            for (int i = 0; i < 30; i++) {
                method_37908().method_8406(class_2398.field_11220, method_23322(1.0), method_23319(), method_23325(1.0), 0.0, 0.0, 0.0);
            }
            class_310 client = class_310.method_1551();
            if (client != null && client.field_1724 == this) {
                client.field_1773.method_3189(new class_1799(class_1802.field_8288));
            }
        } else {
            super.method_5711(status);
        }
    }
}
