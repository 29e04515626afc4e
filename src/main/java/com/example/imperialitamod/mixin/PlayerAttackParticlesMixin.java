/*
 * Replaces the hit, crit and sweep effects for a player holding either of two custom swords. The
 * head hook on attack sorts the hit as uncharged, critical, sweep or plain and stores that result
 * per player UUID. The tail hook takes the result back and plays the matching particles and sound
 * on the server world. The vanilla sweep-particle call is cancelled and replaced by the sword's
 * own sweep, and the tick is recorded so the tail does not draw a second one. Vanilla crit
 * particles are cancelled outright, and the BLOOD_PACT effect adds a burst of dark confetti.
 */
package com.example.imperialitamod.mixin;

import com.example.imperialitamod.AttackState;
import com.example.imperialitamod.ImperialitaMod;
import com.example.imperialitamod.ModEffects;
import com.example.imperialitamod.ModParticles;
import com.example.imperialitamod.ModSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2400;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerAttackParticlesMixin {
    /**
     * The sweep particle is placed this many blocks ahead of the player along the yaw direction;
     * SWEEP_BODY_HEIGHT is the factor passed to method_23323 for its height.
     */
    private static final double SWEEP_DISTANCE_FROM_PLAYER = 1.35;
    private static final double SWEEP_BODY_HEIGHT = 0.50;
    /**
     * A hit counts as fully charged only when the value read at the head is at least 0.9. For
     * example, 0.85 falls into the weak-hit branch, which only plays the hit sound at volume 0.8.
     */
    private static final float MIN_ATTACK_COOLDOWN = 0.9F;

    /**
     * An entry lives from the head of one attack call to its tail; if the tail is never reached,
     * it stays until the next attack replaces or removes it. Each thread has its own map, so the
     * client's swing for the same player UUID never touches the server's entry.
     */
    private static final ThreadLocal<Map<UUID, AttackState>> ATTACK_STATES = ThreadLocal.withInitial(HashMap::new);
    /**
     * Records the world tick of the last custom sweep per player, so the tail hook does not spawn
     * a second sweep on the same tick. Kept per thread, like ATTACK_STATES.
     */
    private static final ThreadLocal<Map<UUID, Long>> LAST_CUSTOM_SWEEP_TICK = ThreadLocal.withInitial(HashMap::new);

    /**
     * Sorts the hit before the attack body runs, so the flags describe the player as the attack
     * began. Any other item removes this player's entry, so the tail hook finds nothing and
     * returns.
     */
    @Inject(method = "attack", at = @At("HEAD"))
    private void imperialita$captureAttackState(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_6047();

        if (!isCustomSword(stack)) {
            ATTACK_STATES.get().remove(player.method_5667());
            return;
        }

        // Crit and sweep both need full charge. Sweep also needs no crit, so at most one of the
        // two flags is true.
        float cooldown = player.method_7261(0.5F);
        boolean fullyCharged = cooldown >= MIN_ATTACK_COOLDOWN;
        boolean critical = fullyCharged && isRealCriticalHit(player, target);
        boolean sweep = fullyCharged && isRealSweepHit(player, critical);

        // The tail hook picks particles and sounds from this stored stack rather than from
        // whatever is in hand when the tail runs.
        ATTACK_STATES.get().put(
                player.method_5667(),
                new AttackState(stack.method_7972(), fullyCharged, critical, sweep)
        );
    }

    /**
     * For stacks with no custom sweep particle, it returns without cancelling, so the vanilla
     * sweep goes ahead unchanged.
     */
    @Inject(method = "spawnSweepAttackParticles", at = @At("HEAD"), cancellable = true)
    private void imperialita$replaceVanillaSweepParticles(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_6047();

        class_2400 sweepParticle = getCustomSweepParticle(stack);

        if (sweepParticle == null) {
            return;
        }

        class_1937 world = player.method_37908();

        // Only the server branch plays the sweep sound. Each branch records the tick in its own
        // thread's map.
        if (world instanceof class_3218 serverWorld) {
            spawnCustomSweepParticle(serverWorld, player, sweepParticle);
            playAttackSound(world, player, getCustomSweepSound(stack), 1.0F);
            LAST_CUSTOM_SWEEP_TICK.get().put(player.method_5667(), world.method_8510());
        } else {
            spawnCustomSweepParticleClient(world, player, sweepParticle);
            LAST_CUSTOM_SWEEP_TICK.get().put(player.method_5667(), world.method_8510());
        }

        // Cancelling only when a custom particle exists keeps vanilla sweep particles away from
        // the two swords and leaves every other item alone.
        ci.cancel();
    }

    /**
     * This hook only cancels. The custom crit particles come from the tail hook, which uses the
     * critical flag stored at the head.
     */
    @Inject(method = "addCritParticles", at = @At("HEAD"), cancellable = true)
    private void imperialita$cancelVanillaCritParticles(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_6047();
        class_2400 critParticle = getCustomCritParticle(stack);

        if (critParticle != null) {
            ci.cancel();
        }
    }

    /**
     * Removing the entry here makes each stored state single-use. Only the server thread draws
     * effects; on the client the entry is just cleared.
     */
    @Inject(method = "attack", at = @At("TAIL"))
    private void imperialita$handleCustomAttackEffects(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1937 world = player.method_37908();

        AttackState state = ATTACK_STATES.get().remove(player.method_5667());

        if (state == null) {
            return;
        }

        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        class_1799 stack = state.stack;
        // True when the sweep hook already handled this player's effects on the current tick
        boolean sweepAlreadySpawnedThisTick =
                LAST_CUSTOM_SWEEP_TICK.get().getOrDefault(player.method_5667(), -1L) == world.method_8510();

        // Branches run in this order: uncharged, critical, already swept this tick, sweep, plain
        // hit. For example, a charged hit while falling ends in the crit branch before the sweep
        // check is reached.
        if (!state.fullyCharged) {
            playAttackSound(world, player, getCustomHitSound(stack), 0.8F);
            if (player.method_6059(ModEffects.BLOOD_PACT) && target instanceof class_1309) {
                // The confetti radius is 65% of the target width, but not below 0.35. A width of
                // 0.6 gives 0.39.
                spawnDarkConfettiBurst(serverWorld, target.method_23317(), target.method_23323(0.55), target.method_23321(), 15, Math.max(0.35, target.method_17681() * 0.65), 0.035);
            }
            return;
        }

        if (state.critical) {
            spawnCustomCritParticles(serverWorld, player, getCustomCritParticle(stack), target);
            playAttackSound(world, player, getCustomCritSound(stack), 1.0F);
            return;
        }

        // This check applies even when the sweep flag is false, so a sweep drawn earlier this tick
        // also suppresses the plain hit sound.
        if (sweepAlreadySpawnedThisTick) {
            return;
        }

        if (state.sweep) {
            spawnCustomSweepParticle(serverWorld, player, getCustomSweepParticle(stack));
            playAttackSound(world, player, getCustomSweepSound(stack), 1.0F);
            // Recording the tick here stops any later sweep-hook or tail call on the same tick
            // from drawing it again.
            LAST_CUSTOM_SWEEP_TICK.get().put(player.method_5667(), world.method_8510());
            return;
        }

        playAttackSound(world, player, getCustomHitSound(stack), 0.9F);
        if (player.method_6059(ModEffects.BLOOD_PACT) && target instanceof class_1309) {
            spawnDarkConfettiBurst(serverWorld, target.method_23317(), target.method_23323(0.55), target.method_23321(), 15, Math.max(0.35, target.method_17681() * 0.65), 0.035);
        }
    }

    /**
     * Needs a class_1309 target, a positive field_6017 and method_24828 false. The sweep test
     * below needs method_24828 true, and both reject the same five other conditions. Full charge
     * is checked by the caller.
     */
    private static boolean isRealCriticalHit(class_1657 player, class_1297 target) {
        return target instanceof class_1309
                && player.field_6017 > 0.0F
                && !player.method_24828()
                && !player.method_6101()
                && !player.method_5799()
                && !player.method_6059(class_1294.field_5919)
                && !player.method_5765()
                && !player.method_5624();
    }

    /**
     * A crit short-circuits to false first, so the two flags exclude each other even before the
     * method_24828 check differs.
     */
    private static boolean isRealSweepHit(class_1657 player, boolean critical) {
        if (critical) {
            return false;
        }

        return player.method_24828()
                && !player.method_5624()
                && !player.method_6101()
                && !player.method_5799()
                && !player.method_5765()
                && !player.method_6059(class_1294.field_5919);
    }

    /**
     * Either sword counts; every other stack makes the head hook remove the player's entry.
     */
    private static boolean isCustomSword(class_1799 stack) {
        return stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)
                || stack.method_31574(ImperialitaMod.CURSED_SWORD);
    }

    private static void spawnCustomSweepParticle(class_3218 serverWorld, class_1657 player, class_2400 particle) {
        if (particle == null) {
            return;
        }

        // The factor 0.017453292 (π/180) turns yaw degrees into radians. The pair (-sin, cos) is
        // the horizontal facing vector: yaw 0 gives (0, 1), which puts the particle 1.35 blocks
        // along +Z.
        double directionX = -class_3532.method_15374(player.method_36454() * 0.017453292F);
        double directionZ = class_3532.method_15362(player.method_36454() * 0.017453292F);

        double particleX = player.method_23317() + directionX * SWEEP_DISTANCE_FROM_PLAYER;
        double particleY = player.method_23323(SWEEP_BODY_HEIGHT);
        double particleZ = player.method_23321() + directionZ * SWEEP_DISTANCE_FROM_PLAYER;

        // With a count of 0, the three offsets are sent as the particle's direction and 1.0 as its
        // speed instead of as a random spread, so the sweep points along the facing.
        serverWorld.method_14199(
                particle,
                particleX,
                particleY,
                particleZ,
                0,
                directionX,
                0.0,
                directionZ,
                1.0
        );

        // Confetti is added here only for the cursed sweep while BLOOD_PACT is active.
        if (particle == ModParticles.CURSED_SWEEP && player.method_6059(ModEffects.BLOOD_PACT)) {
            spawnDarkConfettiBurst(serverWorld, particleX, particleY, particleZ, 15, 0.55, 0.035);
        }
    }

    /**
     * Same placement as the server version, but method_8406 adds one local particle and takes the
     * facing vector directly as its velocity.
     */
    private static void spawnCustomSweepParticleClient(class_1937 world, class_1657 player, class_2400 particle) {
        if (particle == null) {
            return;
        }

        double directionX = -class_3532.method_15374(player.method_36454() * 0.017453292F);
        double directionZ = class_3532.method_15362(player.method_36454() * 0.017453292F);

        double particleX = player.method_23317() + directionX * SWEEP_DISTANCE_FROM_PLAYER;
        double particleY = player.method_23323(SWEEP_BODY_HEIGHT);
        double particleZ = player.method_23321() + directionZ * SWEEP_DISTANCE_FROM_PLAYER;

        world.method_8406(
                particle,
                particleX,
                particleY,
                particleZ,
                directionX,
                0.0,
                directionZ
        );

        if (particle == ModParticles.CURSED_SWEEP && player.method_6059(ModEffects.BLOOD_PACT)) {
            spawnDarkConfettiBurstClient(world, particleX, particleY, particleZ, 15, 0.55, 0.035);
        }
    }

    private static void spawnCustomCritParticles(class_3218 serverWorld, class_1657 player, class_2400 particle, class_1297 target) {
        if (particle == null) {
            return;
        }

        double centerX = target.method_23317();
        double centerY = target.method_23323(0.55);
        double centerZ = target.method_23321();

        // Each spread has a floor of 0.25. A width of 0.6 gives 0.21, so 0.25 is used; a height of
        // 1.8 gives 0.54.
        double spreadX = Math.max(0.25, target.method_17681() * 0.35);
        double spreadY = Math.max(0.25, target.method_17682() * 0.30);
        double spreadZ = Math.max(0.25, target.method_17681() * 0.35);

        // With a count of 12 the offsets act as a random spread around the target's body, and 0.08
        // is the particle speed.
        serverWorld.method_14199(
                particle,
                centerX,
                centerY,
                centerZ,
                12,
                spreadX,
                spreadY,
                spreadZ,
                0.08
        );

        // Unlike the sweep, this burst applies to either sword's crit, with a larger floor of 0.4
        // and a stronger lift of 0.045.
        if (player.method_6059(ModEffects.BLOOD_PACT)) {
            spawnDarkConfettiBurst(serverWorld, target.method_23317(), target.method_23323(0.55), target.method_23321(), 15, Math.max(0.4, target.method_17681() * 0.65), 0.045);
        }
    }

    /**
     * Each particle gets a random heading, a horizontal speed from 0.025 to 0.085 and an upward
     * speed from upwardForce to upwardForce + 0.055. It spawns within ±radius/2 horizontally and
     * ±0.125 vertically; count 0 makes each one move with exactly that velocity.
     */
    private static void spawnDarkConfettiBurst(class_3218 serverWorld, double x, double y, double z, int amount, double radius, double upwardForce) {
        for (int i = 0; i < amount; i++) {
            double angle = serverWorld.field_9229.method_43058() * Math.PI * 2.0;
            double horizontalSpeed = 0.025 + serverWorld.field_9229.method_43058() * 0.060;

            double velocityX = Math.cos(angle) * horizontalSpeed;
            double velocityY = upwardForce + serverWorld.field_9229.method_43058() * 0.055;
            double velocityZ = Math.sin(angle) * horizontalSpeed;

            double spawnX = x + (serverWorld.field_9229.method_43058() - 0.5) * radius;
            double spawnY = y + (serverWorld.field_9229.method_43058() - 0.5) * 0.25;
            double spawnZ = z + (serverWorld.field_9229.method_43058() - 0.5) * radius;

            serverWorld.method_14199(
                    ModParticles.DARK_CONFETTI_PARTICLE,
                    spawnX,
                    spawnY,
                    spawnZ,
                    0,
                    velocityX,
                    velocityY,
                    velocityZ,
                    1.0
            );
        }
    }

    /**
     * Uses the same random math as the server burst, applied with the world's local particle call.
     */
    private static void spawnDarkConfettiBurstClient(class_1937 world, double x, double y, double z, int amount, double radius, double upwardForce) {
        for (int i = 0; i < amount; i++) {
            double angle = world.field_9229.method_43058() * Math.PI * 2.0;
            double horizontalSpeed = 0.025 + world.field_9229.method_43058() * 0.060;

            double velocityX = Math.cos(angle) * horizontalSpeed;
            double velocityY = upwardForce + world.field_9229.method_43058() * 0.055;
            double velocityZ = Math.sin(angle) * horizontalSpeed;

            double spawnX = x + (world.field_9229.method_43058() - 0.5) * radius;
            double spawnY = y + (world.field_9229.method_43058() - 0.5) * 0.25;
            double spawnZ = z + (world.field_9229.method_43058() - 0.5) * radius;

            world.method_8406(
                    ModParticles.DARK_CONFETTI_PARTICLE,
                    spawnX,
                    spawnY,
                    spawnZ,
                    velocityX,
                    velocityY,
                    velocityZ
            );
        }
    }

    /**
     * A null sound is skipped, which is the case for stacks that are neither sword. Pitch is
     * randomised between 0.95 and 1.05.
     */
    private static void playAttackSound(class_1937 world, class_1657 player, class_3414 sound, float volume) {
        if (sound == null) {
            return;
        }

        world.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                sound,
                class_3419.field_15248,
                volume,
                0.95F + world.field_9229.method_43057() * 0.10F
        );
    }

    /**
     * Each getter maps the imperial and cursed swords to their own resource and returns null for
     * anything else. That null is what lets the sweep and crit hooks fall through to vanilla and
     * makes the spawn helpers return early.
     */
    private static class_2400 getCustomSweepParticle(class_1799 stack) {
        if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            return ModParticles.IMPERIAL_SWEEP;
        }

        if (stack.method_31574(ImperialitaMod.CURSED_SWORD)) {
            return ModParticles.CURSED_SWEEP;
        }

        return null;
    }

    private static class_2400 getCustomCritParticle(class_1799 stack) {
        if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            return ModParticles.IMPERIAL_CRIT;
        }

        if (stack.method_31574(ImperialitaMod.CURSED_SWORD)) {
            return ModParticles.CURSED_CRIT;
        }

        return null;
    }

    private static class_3414 getCustomSweepSound(class_1799 stack) {
        if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            return ModSounds.IMPERIAL_SWEEP;
        }

        if (stack.method_31574(ImperialitaMod.CURSED_SWORD)) {
            return ModSounds.CURSED_SWEEP;
        }

        return null;
    }

    private static class_3414 getCustomHitSound(class_1799 stack) {
        if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            return ModSounds.IMPERIAL_HIT;
        }

        if (stack.method_31574(ImperialitaMod.CURSED_SWORD)) {
            return ModSounds.CURSED_HIT;
        }

        return null;
    }

    private static class_3414 getCustomCritSound(class_1799 stack) {
        if (stack.method_31574(ImperialitaMod.IMPERIAL_SWORD)) {
            return ModSounds.IMPERIAL_CRIT;
        }

        if (stack.method_31574(ImperialitaMod.CURSED_SWORD)) {
            return ModSounds.CURSED_CRIT;
        }

        return null;
    }
}
