/*
 * Sword with an animated name and an ability triggered while sneaking. Using it in the air or on a
 * block both route to activateSpecialAbility. On the server, that method sets a cooldown, applies
 * BLOOD_CURSE and BLOOD_PACT, spawns a pentagram, a confetti ring and 200 converging particles,
 * and queues a delayed burst for the player. The queue is a static list shared by every instance,
 * and method_7888 counts it down as the player's stacks tick, then plays the final sounds and
 * particles. The tooltip uses the same Ctrl-gated layout as the other items.
 */
package com.example.imperialitamod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class CursedSwordItem extends class_1829 {
    /**
     * Entries are keyed by player UUID and their counters change in place. Only server-side paths
     * touch this list: activateSpecialAbility adds entries and method_7888 removes them.
     */
    private static final List<DelayedParticles> DELAYED_PARTICLES = new ArrayList<>();
    
    /**
     * Each sound event is resolved once, when the class loads, by looking up its identifier in the
     * registry class_7923.field_41172.
     */
    private static final class_3414 EVOKER_PREPARE_SUMMON = class_7923.field_41172.method_10223(class_2960.method_60655("minecraft", "entity.evoker.prepare_summon"));
    private static final class_3414 EVOKER_PREPARE_ATTACK = class_7923.field_41172.method_10223(class_2960.method_60655("minecraft", "entity.evoker.prepare_attack"));
    private static final class_3414 BLAZE_SHOOT = class_7923.field_41172.method_10223(class_2960.method_60655("minecraft", "entity.blaze.shoot"));

    public CursedSwordItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings.method_57349(class_9334.field_49641, true));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The name is read from its translation key on every call, and the time comes from the
        // system clock rather than the world, so the highlight moves between calls on its own.
        String name = class_2561.method_43471("item.imperialitamod.cursed_sword").getString();
        long time = System.currentTimeMillis();
        // Math.max(1, ...) keeps the modulo defined for an empty name. In that case the loop adds
        // nothing and an empty text is returned.
        int length = Math.max(1, name.length());
        // Tres letras resaltadas que avanzan una posición cada 250 ms
        int start = (int) ((time / 250) % length); 
        class_5250 result = class_2561.method_43473();
        
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // The three positions wrap around the end of the name. For a 12-character name at 2750
            // ms, time/250 = 11, so start is 11 and indexes 11, 0 and 1 are highlighted.
            boolean highlighted = (i == start) || (i == (start + 1) % length) || (i == (start + 2) % length);
            // Spaces inside the window keep the dark colour, so fewer than three letters light up
            // when the window covers a space.
            if (highlighted && c != ' ') {
                result.method_10852(class_2561.method_43470(String.valueOf(c)).method_27694(s -> s.method_27703(class_5251.method_27717(0xC4031E))));
            } else {
                result.method_10852(class_2561.method_43470(String.valueOf(c)).method_27694(s -> s.method_27703(class_5251.method_27717(0x76001B))));
            }
        }
        
        return result;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (this.activateSpecialAbility(world, player, stack)) {
            // A successful activation returns method_29237 with the stack and world.method_8608().
            // Otherwise method_22430 is returned with the unchanged stack.
            return class_1271.method_29237(stack, world.method_8608());
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        // With no player in the context there is nothing to check, so the block use gives
        // field_5811, the same result as a failed activation.
        if (player == null) {
            return class_1269.field_5811;
        }
        if (this.activateSpecialAbility(context.method_8045(), player, context.method_8041())) {
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    private boolean activateSpecialAbility(class_1937 world, class_1657 player, class_1799 stack) {
        // Both checks run on client and server alike: player.method_5715() must be true and the
        // item must not already be on cooldown.
        if (!player.method_5715()) return false;
        if (player.method_7357().method_7904(this)) return false;

        if (!world.field_9236) {
            // The cooldown is set before any effect, so every later use stops at the check above
            // until the cooldown runs out.
            player.method_7357().method_7906(this, 1800); 
            // BLOOD_CURSE lasts 200 and BLOOD_PACT lasts 600, both at amplifier 0. The tooltip's
            // duration and cooldown lines are fixed translation keys, so changing these numbers or
            // the 1800 above does not change the tooltip text.
            player.method_6092(new class_1293(ModEffects.BLOOD_CURSE, 200, 0));
            player.method_6092(new class_1293(ModEffects.BLOOD_PACT, 600, 0));

            // Efecto de entrada al pacto
            if (world instanceof class_3218 serverWorld) {
                // 1. Pentagrama central
                serverWorld.method_14199(ModParticles.CURSED_PENTAGRAM, player.method_23317(), player.method_23318() + 0.08, player.method_23321(), 1, 0, 0, 0, 0.0);
                
                // 2. Anillo de confeti oscuro
                spawnDarkConfettiRing(serverWorld, player, 45);

                // 3. Sonido de invocación
                serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), EVOKER_PREPARE_SUMMON, class_3419.field_15248, 1.3f, 0.8f);

                // 4. Partículas que convergen hacia el jugador
                for (int i = 0; i < 200; i++) {
                    // Each particle starts at a random angle, 1.8 to 4.0 units out horizontally
                    // and 0.2 to 2.4 above the player's feet.
                    double pAngle = serverWorld.field_9229.method_43058() * Math.PI * 2.0;
                    double pRadius = 1.8 + (serverWorld.field_9229.method_43058() * 2.2);
                    double pHeight = 0.2 + (serverWorld.field_9229.method_43058() * 2.2);
                    double pX = player.method_23317() + Math.cos(pAngle) * pRadius;
                    double pY = player.method_23318() + pHeight;
                    double pZ = player.method_23321() + Math.sin(pAngle) * pRadius;
                    // All particles aim at one point, 1.0 above the player's position.
                    double targetX = player.method_23317();
                    double targetY = player.method_23318() + 1.0;
                    double targetZ = player.method_23321();
                    double dx = targetX - pX;
                    double dy = targetY - pY;
                    double dz = targetZ - pZ;
                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    // Dividing by the distance turns the offset into a unit direction. The guard
                    // prevents division by zero, although the minimum radius of 1.8 already keeps
                    // the distance above zero.
                    if (dist > 0) {
                        dx /= dist;
                        dy /= dist;
                        dz /= dist;
                    }
                    // The speed grows with distance: a particle 3.0 away gets a velocity of length
                    // 0.1, and one 6.0 away gets 0.2.
                    double speed = dist / 30.0;
                    // With a count of 0, the three offset arguments are used as this velocity and
                    // scaled by 1.2, instead of spreading particles at random.
                    serverWorld.method_14199(ModParticles.CURSED_OMINOUS_SPAWNING, pX, pY, pZ, 0, dx * speed, dy * speed, dz * speed, 1.2);
                }
                
                // Queues the delayed burst for this player with a counter of 30. The counter is
                // advanced only in method_7888, not here.
                DELAYED_PARTICLES.add(new DelayedParticles(player.method_5667(), 30));
            }
        }
        // Returns true on the client as well, where nothing is applied, so both sides report that
        // the ability was used.
        return true;
    }

    // Anillo de confeti oscuro: cada partícula sale hacia fuera y hacia arriba desde el jugador
    private static void spawnDarkConfettiRing(class_3218 serverWorld, class_1657 player, int count) {
        for (int i = 0; i < count; i++) {
            // Each particle spawns at a random radius of 0 to 2.2 around the player and a height
            // of 0.25 to 1.85 above the feet.
            double angle = serverWorld.field_9229.method_43058() * Math.PI * 2.0;
            double radius = serverWorld.field_9229.method_43058() * 2.2;
            
            double x = player.method_23317() + Math.cos(angle) * radius;
            double y = player.method_23318() + 0.25 + serverWorld.field_9229.method_43058() * 1.60;
            double z = player.method_23321() + Math.sin(angle) * radius;

            // The horizontal speed of 0.02 to 0.09 follows the spawn angle outward, and the
            // vertical speed is 0.06 to 0.16. A count of 0 again passes these values as velocity,
            // with a multiplier of 1.0.
            double vx = Math.cos(angle) * (0.02 + serverWorld.field_9229.method_43058() * 0.07);
            double vy = 0.06 + serverWorld.field_9229.method_43058() * 0.10;
            double vz = Math.sin(angle) * (0.02 + serverWorld.field_9229.method_43058() * 0.07);
            serverWorld.method_14199(ModParticles.DARK_CONFETTI_PARTICLE, x, y, z, 0, vx, vy, vz, 1.0);
        }
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The parent logic runs first, before the queue is processed.
        super.method_7888(stack, world, entity, slot, selected);
        
        // Each call advances by one only the queued entries of the entity holding this stack.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            Iterator<DelayedParticles> iter = DELAYED_PARTICLES.iterator();
            while (iter.hasNext()) {
                DelayedParticles dp = iter.next();
                // Entries belonging to other players are skipped and keep their counters.
                if (!dp.playerUuid.equals(entity.method_5667())) continue;
                // Example: an entry queued at 30 reaches zero on the 30th call from that player's
                // stacks and fires on that same call.
                dp.ticksLeft--;
                if (dp.ticksLeft <= 0) {
                    // The player is looked up in this world, where its own stack ticks. If the
                    // player is not found, the entry is still removed.
                    class_1657 p = serverWorld.method_18470(dp.playerUuid);
                    if (p != null) {
                        serverWorld.method_43128(null, p.method_23317(), p.method_23318(), p.method_23321(), EVOKER_PREPARE_ATTACK, class_3419.field_15248, 1.3f, 0.8f);
                        serverWorld.method_43128(null, p.method_23317(), p.method_23318(), p.method_23321(), BLAZE_SHOOT, class_3419.field_15248, 0.5f, 0.5f);

                        // Confetti and CURSED_PARTICLE spawn 25 each, spread 1.4 horizontally and
                        // 0 vertically. The two later calls use zero spread, so
                        // class_2398.field_11249 (15 particles) and RED_FLAME (40 particles)
                        // scatter from 1.0 above only through their speeds of 0.11 and 0.07.
                        serverWorld.method_14199(ModParticles.DARK_CONFETTI_PARTICLE, p.method_23317(), p.method_23318() + 0.05, p.method_23321(), 25, 1.4, 0.00, 1.4, 0.025);
                        serverWorld.method_14199(ModParticles.CURSED_PARTICLE, p.method_23317(), p.method_23318(), p.method_23321(), 25, 1.4, 0.0, 1.4, 0.0);
                        serverWorld.method_14199(class_2398.field_11249, p.method_23317(), p.method_23318() + 1.0, p.method_23321(), 15, 0.0, 0.0, 0.0, 0.11);
                        serverWorld.method_14199(ModParticles.RED_FLAME, p.method_23317(), p.method_23318() + 1.00, p.method_23321(), 40, 0.0, 0.0, 0.0, 0.07);
                    }
                    // Removing through the iterator is required, because removing from
                    // DELAYED_PARTICLES directly during the loop would throw
                    // ConcurrentModificationException.
                    iter.remove();
                }
            }
        }
    }

    /**
     * Holds one queued burst: a fixed player UUID and a counter that method_7888 decrements in
     * place.
     */
    private static class DelayedParticles {
        private final UUID playerUuid;
        private int ticksLeft;

        private DelayedParticles(UUID playerUuid, int ticksLeft) {
            this.playerUuid = playerUuid;
            this.ticksLeft = ticksLeft;
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // 1. Sin Ctrl pulsado solo se muestra el aviso
        if (!TooltipHelper.shouldShowDetails()) {
            TooltipHelper.addHoldCtrlText(tooltip);
            // As in the other items, the parent's lines always come last, after either the hint or
            // the full layout.
            super.method_7851(stack, context, tooltip, type);
            return;
        }

        // 2. DESCRIPCION
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cursed_sword.lore_1").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cursed_sword.lore_2").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cursed_sword.lore_3").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cursed_sword.lore_4").method_27692(class_124.field_1063));

        // 3. HABILIDADES
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        // This heading uses the same hex colour as the bright letters in the animated name.
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.special_ability").method_27694(s -> s.method_27703(class_5251.method_27717(0xC4031E))));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cursed_sword.ability_1").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cursed_sword.ability_2").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cursed_sword.ability_3").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.lose_health").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.strength_3").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.hunger_25").method_27692(class_124.field_1061));

        // 4. TIEMPOS
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.duration_20").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cooldown_45").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        super.method_7851(stack, context, tooltip, type);
    }
}
