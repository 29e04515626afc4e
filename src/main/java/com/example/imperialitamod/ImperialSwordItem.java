/*
 * Implements a sword with a sneak-use ability that grants a timed effect and plays a two-stage
 * particle and sound show, along with an animated name and a detailed tooltip. Using it in the air
 * or on a block both lead to activateSpecialAbility. On the server, that method starts the
 * cooldown, applies the effect, spawns a pentagram and converging gold particles, then queues a
 * DelayedParticles entry for the player. inventoryTick counts that entry down for the holding
 * player and fires the second burst when it reaches zero. The client only reports success and
 * leaves every effect to the server.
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
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ImperialSwordItem extends class_1829 {
        /**
         * Pending second bursts, one entry per activation, added in activateSpecialAbility and
         * removed in inventoryTick. Being static, the list is shared by every instance, player and
         * world.
         */
        private static final List<DelayedParticles> DELAYED_PARTICLES = new ArrayList<>();
    /**
     * Looked up once from the registry by their "minecraft" ids when the class loads.
     */
    private static final class_3414 ILLUSIONER_PREPARE_BLINDNESS =
            class_7923.field_41172.method_10223(class_2960.method_60655("minecraft", "entity.illusioner.prepare_blindness"));
    private static final class_3414 ILLUSIONER_CAST_SPELL =
            class_7923.field_41172.method_10223(class_2960.method_60655("minecraft", "entity.illusioner.cast_spell"));
    private static final class_3414 BLAZE_SHOOT =
            class_7923.field_41172.method_10223(class_2960.method_60655("minecraft", "entity.blaze.shoot"));

    public ImperialSwordItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings.method_57349(class_9334.field_49641, true));
    }

    // Name with a moving three-letter highlight that shifts every 250 ms
    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Rebuilt on each call from the translated label and the wall clock, so the result follows
        // real time rather than game ticks.
        String label = class_2561.method_43471("item.imperialitamod.imperial_sword").getString();
        long time = System.currentTimeMillis();
        // The Math.max guard keeps the modulo from dividing by zero on an empty label. In that
        // case the loop does not run and an empty text is returned.
        int length = Math.max(1, label.length());
        // Example: with a 14-character label and time / 250 equal to 57, start is 57 % 14 = 1, so
        // characters 1, 2 and 3 are highlighted. With start 13 the window wraps to 13, 0 and 1.
        // Spaces inside the window keep the base formatting.
        int start = (int) ((time / 250L) % length);

        class_2561 result = class_2561.method_43473();
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            boolean highlighted = i == start || i == (start + 1) % length || i == (start + 2) % length;
            if (highlighted && c != ' ') {
                // Each character becomes its own styled literal. The accumulated text is copied
                // before appending, so the earlier value is not changed in place.
                result = result.method_27661().method_10852(class_2561.method_43470(String.valueOf(c)).method_27692(class_124.field_1054));
            } else {
                result = result.method_27661().method_10852(class_2561.method_43470(String.valueOf(c)).method_27692(class_124.field_1065));
            }
        }
        return result;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, so the sword always renders with the enchantment glint.
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // On success, the world's side flag is passed through, so the client result asks for a
        // hand swing and the server result does not. Otherwise the pass result lets other handling
        // continue.
        class_1799 stack = user.method_5998(hand);
        if (activateSpecialAbility(world, user, stack)) {
            return class_1271.method_29237(stack, world.method_8608());
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 user = context.method_8036();
        if (user == null) {
            return class_1269.field_5811;
        }
        if (activateSpecialAbility(context.method_8045(), user, context.method_8041())) {
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    private boolean activateSpecialAbility(class_1937 world, class_1657 player, class_1799 stack) {
        // Checks run in this order: the player must be sneaking, and the sword must not be cooling
        // down. Failing either returns false, so the caller passes the action on.
        if (!player.method_5715()) {
            return false;
        }
        if (player.method_7357().method_7904(this)) {
            return false;
        }

        // The client returns true after the same two checks. The cooldown, the effect and the
        // particles are applied only by the server.
        if (world.field_9236) {
            return true;
        }

        // Sets 1800 ticks of cooldown for this item. Then grants 600 ticks of the mod effect (30
        // seconds at 20 ticks per second) at amplifier 0.
        player.method_7357().method_7906(this, 1800);
        player.method_6092(new class_1293(ModEffects.MONARCH_BLESSING, 600, 0));

        if (world instanceof class_3218 serverWorld) {
                        // Imperial pentagram
                        serverWorld.method_14199(ModParticles.IMPERIAL_PENTAGRAM,
                            player.method_23317(), player.method_23318() + 0.08, player.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
                        serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ILLUSIONER_PREPARE_BLINDNESS, class_3419.field_15248, 1.3f, 0.8f);

                        // Gold particles converging toward the player's center
                        for (int i = 0; i < 140; i++) {
                                // Each of the 140 particles starts at a random angle on a ring 1.8
                                // to 4.0 blocks out, and 0.2 to 2.4 blocks above the feet. All are
                                // aimed at a point one block above the feet.
                                double angle = serverWorld.field_9229.method_43058() * Math.PI * 2.0;
                                double radius = 1.8 + serverWorld.field_9229.method_43058() * 2.2;
                                double yStart = 0.2 + serverWorld.field_9229.method_43058() * 2.2;

                                double sx = player.method_23317() + Math.cos(angle) * radius;
                                double sy = player.method_23318() + yStart;
                                double sz = player.method_23321() + Math.sin(angle) * radius;
                                double cx = player.method_23317();
                                double cy = player.method_23318() + 1.0;
                                double cz = player.method_23321();

                                double dx = cx - sx;
                                double dy = cy - sy;
                                double dz = cz - sz;
                                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                if (dist > 0) {
                                        dx /= dist;
                                        dy /= dist;
                                        dz /= dist;
                                }
                                // Speed is distance over 30, so each particle crosses its path in
                                // about 30 ticks, the same delay queued below. Example: a start 3
                                // blocks out at target height gives dist 3 and 0.1 blocks per
                                // tick. A count of 0 makes the offsets a direction scaled by the
                                // last argument, not a spawn spread.
                                double speed = dist / 30.0;
                                serverWorld.method_14199(ModParticles.GOLDEN_OMINOUS_SPAWNING,
                                        sx, sy, sz, 0, dx * speed, dy * speed, dz * speed, 1.0);
                        }

            // Schedule entity particles 30 ticks after pentagram
            DELAYED_PARTICLES.add(new DelayedParticles(player.method_5667(), 30));
        }

        return true;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Only the server side goes on after super. The pattern binding supplies the server world
        // used for the lookup and the spawns.
        super.method_7888(stack, world, entity, slot, selected);
        if (world.field_9236 || !(world instanceof class_3218 serverWorld)) {
            return;
        }

        // Each call decrements only the entries of the player whose inventory holds this stack, so
        // other players' stacks leave them alone. The 30-tick delay holds with one such stack.
        Iterator<DelayedParticles> it = DELAYED_PARTICLES.iterator();
        while (it.hasNext()) {
            DelayedParticles dp = it.next();
            if (!dp.playerUuid.equals(entity.method_5667())) {
                continue;
            }
            // The decrement comes before the check, so an entry queued with 30 fires on the 30th
            // matching call.
            dp.ticksLeft--;
            if (dp.ticksLeft <= 0) {
                // The player is looked up in this world, the one its own stack ticks in. If absent,
                // the entry is still removed below and its burst is dropped.
                class_1657 player = serverWorld.method_18470(dp.playerUuid);
                if (player != null) {
                        // Two sounds, then four particle spawns make the second burst. The first
                        // is a wide flat spread at the feet (1.4 horizontally, none vertically),
                        // then a column around the body, then two bursts from body height with
                        // speeds 0.11 and 0.07.
                        serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ILLUSIONER_CAST_SPELL, class_3419.field_15248, 1.3f, 0.8f);
                        serverWorld.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), BLAZE_SHOOT, class_3419.field_15248, 0.5f, 0.5f);

                                                serverWorld.method_14199(class_2398.field_47493,
                                                        player.method_23317(), player.method_23318() - 0.1, player.method_23321(), 30, 1.4, 0.0, 1.4, 0.0);

                                                serverWorld.method_14199(class_2398.field_47493,
                                                        player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 40, 0.4, 1.0, 0.4, 0.0);
                                                serverWorld.method_14199(class_2398.field_27783,
                                                        player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 40, 0.0, 0.0, 0.0, 0.11);

                        serverWorld.method_14199(class_2398.field_11240,
                            player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 10, 0.0, 0.0, 0.0, 0.07);
                }
                it.remove();
            }
        }
    }

    /**
     * One pending burst: the player's UUID and how many matching calls remain before it fires.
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
        // With details shown, blank literal lines separate the lore, ability, effect, duration and
        // cooldown groups. The superclass lines follow them.
        if (!TooltipHelper.shouldShowDetails()) {
            TooltipHelper.addHoldCtrlText(tooltip);
            super.method_7851(stack, context, tooltip, type);
            return;
        }

        // Spacing before
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        // Content
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_sword.lore_1").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_sword.lore_2").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_sword.lore_3").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_sword.lore_4").method_27692(class_124.field_1063));

        // Spacing between lore and special ability
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.special_ability").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_sword.ability_1").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_sword.ability_2").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.imperial_sword.ability_3").method_27692(class_124.field_1080));

        // Spacing before effect
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.resistance_1").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.effect.regeneration_2").method_27692(class_124.field_1065));

        // Spacing before duration
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        // The duration and cooldown lines are fixed translation keys, independent of the tick
        // counts in activateSpecialAbility. Changing those counts leaves this text as it is.
        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.duration_30").method_27692(class_124.field_1080));

        // Spacing before cooldown
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        tooltip.add(class_2561.method_43471("tooltip.imperialitamod.cooldown_60").method_27692(class_124.field_1080));

        // Spacing after
        tooltip.add(class_2561.method_43470(" ").method_27692(class_124.field_1063));

        super.method_7851(stack, context, tooltip, type);
    }
}
