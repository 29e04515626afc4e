/*
 * Swaps the heart sprites drawn by the HUD's drawHeart for textures in the imperialitamod
 * namespace when the local player has BLOOD_CURSE or MONARCH_BLESSING, and adds a custom blink
 * after any change in health or absorption. Two hooks on getTexture copy its half and blinking
 * flags into static fields. The drawGuiTexture hook reads whatever those hooks stored last. It
 * then normalizes the vanilla sprite name, decides on blinking from both the vanilla flag and a
 * tick window, and builds a replacement path. Static fields carry state across hearts and frames,
 * including the last heart handled, which is compared with the next heart drawn at the same
 * position.
 */
package com.example.imperialitamod.mixin.client;

import com.example.imperialitamod.ModEffects;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_329.class)
public abstract class CustomHeartHudMixin {

    /**
     * Health and absorption from the last checked tick. The value -1 means no baseline exists yet,
     * so the first check only records them.
     */
    private static float imperialita$lastHealth = -1.0F;
    private static float imperialita$lastAbsorption = -1.0F;
    /**
     * Tick of the last blink check, so the health comparison runs at most once per player tick no
     * matter how many hearts are drawn.
     */
    private static int imperialita$lastCheckedTick = -1;

    /**
     * Blink window as a start tick and an exclusive end tick. Both start far in the past, so
     * nothing blinks before the first change.
     */
    private static int imperialita$blinkStartTick = -1000;
    private static int imperialita$blinkEndTick = -1000;

    /**
     * Flags captured from the latest getTexture call inside drawHeart, read by the texture hook
     * that follows.
     */
    private static boolean imperialita$currentVanillaHeartBlinking = false;
    private static boolean imperialita$currentVanillaHeartHalf = false;

    private static int imperialita$currentHeartX = 0;
    private static int imperialita$currentHeartY = 0;

    /**
     * The last handled heart, used to spot a full blinking heart followed by a half heart at the
     * same x and y. The MIN_VALUE positions keep the first heart from matching.
     */
    private static boolean imperialita$previousHeartBlinking = false;
    private static boolean imperialita$previousHeartHalf = false;
    private static int imperialita$previousHeartX = Integer.MIN_VALUE;
    private static int imperialita$previousHeartY = Integer.MIN_VALUE;

    /**
     * Pattern: 3 ticks on and 2 off, repeated three times. The 13-tick window ends right after the
     * third on phase (elapsed 10 to 12).
     */
    private static final int BLINK_ON_TICKS = 3;
    private static final int BLINK_OFF_TICKS = 2;
    private static final int BLINK_COUNT = 3;
    private static final int BLINK_TOTAL_TICKS = 13;

    @ModifyArg(
            method = "drawHeart",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/hud/InGameHud$HeartType;getTexture(ZZZ)Lnet/minecraft/util/Identifier;"
            ),
            index = 1
    )
    private boolean imperialita$captureVanillaHeartHalf(boolean half) {
        // Stores the second boolean of getTexture, treated as the half flag, and returns it
        // unchanged.
        imperialita$currentVanillaHeartHalf = half;
        return half;
    }

    @ModifyArg(
            method = "drawHeart",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/hud/InGameHud$HeartType;getTexture(ZZZ)Lnet/minecraft/util/Identifier;"
            ),
            index = 2
    )
    private boolean imperialita$captureVanillaHeartBlinking(boolean blinking) {
        // Stores the third boolean of getTexture, treated as the vanilla blinking flag, and
        // returns it unchanged.
        imperialita$currentVanillaHeartBlinking = blinking;
        return blinking;
    }

    @ModifyArgs(
            method = "drawHeart",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/DrawContext;drawGuiTexture(Lnet/minecraft/util/Identifier;IIII)V"
            )
    )
    private void imperialita$replaceHeartTexture(Args args) {
        class_2960 original = args.get(0);

        class_746 player = class_310.method_1551().field_1724;

        if (player == null) {
            return;
        }

        String path = original.method_12832();

        // Sprites outside hud/heart/ keep their texture and leave the previous-heart state
        // untouched.
        if (!path.startsWith("hud/heart/")) {
            return;
        }

        imperialita$currentHeartX = args.get(1);
        imperialita$currentHeartY = args.get(2);

        updateCustomHeartBlink(player);

        String rawSuffix = path.substring("hud/heart/".length());
        // Example: "poisoned_hardcore_full_blinking" becomes "full", so status and hardcore
        // variants share the mod's base names.
        String suffix = normalizeHeartSuffix(rawSuffix);

        boolean vanillaBlinking = imperialita$currentVanillaHeartBlinking;
        boolean customBlinking = shouldUseCustomBlinkingTexture(player);
        boolean shouldBlink = vanillaBlinking || customBlinking;

        // Checked before any other case, so a matching half heart always gets the composite
        // texture, whatever the blink state.
        boolean shouldUseHalfFullBlinking = shouldUseHalfFullBlinkingComposite(suffix);

        class_2960 replacement = null;

        // Absorption hearts are replaced only under BLOOD_CURSE. With MONARCH_BLESSING alone they
        // keep the vanilla sprite.
        if (suffix.startsWith("absorbing")) {
            if (player.method_6059(ModEffects.BLOOD_CURSE)) {
                if (shouldUseHalfFullBlinking) {
                    replacement = class_2960.method_60655(
                            "imperialitamod",
                            "hud/heart/hemorrhage_absorbing_half_full_blinking"
                    );
                } else {
                    String finalSuffix = applyBlinkingSuffix(suffix, shouldBlink, vanillaBlinking);

                    replacement = class_2960.method_60655(
                            "imperialitamod",
                            "hud/heart/hemorrhage_" + finalSuffix
                    );
                }
            }
        } else {
            // BLOOD_CURSE takes priority over MONARCH_BLESSING. Null means neither effect is
            // present, so the heart keeps its vanilla texture.
            String prefix = getHeartPrefix(player);

            if (prefix != null) {
                if (shouldUseHalfFullBlinking) {
                    replacement = class_2960.method_60655(
                            "imperialitamod",
                            "hud/heart/" + prefix + "_half_full_blinking"
                    );
                } else {
                    String finalSuffix = applyBlinkingSuffix(suffix, shouldBlink, vanillaBlinking);

                    replacement = class_2960.method_60655(
                            "imperialitamod",
                            "hud/heart/" + prefix + "_" + finalSuffix
                    );
                }
            }
        }

        // A null replacement leaves the vanilla identifier in argument 0.
        if (replacement != null) {
            args.set(0, replacement);
        }

        // Recorded after every handled heart, whether it was replaced or not, so the next draw can
        // compare its slot and flags.
        imperialita$previousHeartX = imperialita$currentHeartX;
        imperialita$previousHeartY = imperialita$currentHeartY;
        imperialita$previousHeartBlinking = imperialita$currentVanillaHeartBlinking;
        imperialita$previousHeartHalf = imperialita$currentVanillaHeartHalf;
    }

    /**
     * True for a half heart drawn without the vanilla blink directly after a full, blinking heart
     * at the same x and y. That second draw then uses the half_full_blinking texture instead of a
     * plain half.
     */
    private static boolean shouldUseHalfFullBlinkingComposite(String suffix) {
        boolean currentIsHalfNormal =
                !imperialita$currentVanillaHeartBlinking
                        && imperialita$currentVanillaHeartHalf
                        && (suffix.equals("half") || suffix.equals("absorbing_half"));

        boolean previousWasFullBlinkingSameSlot =
                imperialita$previousHeartX == imperialita$currentHeartX
                        && imperialita$previousHeartY == imperialita$currentHeartY
                        && imperialita$previousHeartBlinking
                        && !imperialita$previousHeartHalf;

        return currentIsHalfNormal && previousWasFullBlinkingSameSlot;
    }

    private static String getHeartPrefix(class_1657 player) {
        if (player.method_6059(ModEffects.BLOOD_CURSE)) {
            return "hemorrhage";
        }

        if (player.method_6059(ModEffects.MONARCH_BLESSING)) {
            return "monarch_blessing";
        }

        return null;
    }

    private static String normalizeHeartSuffix(String suffix) {
        suffix = suffix.replace("hardcore_", "");
        suffix = suffix.replace("_hardcore", "");
        suffix = suffix.replace("_blinking", "");

        suffix = stripVanillaStatusPrefix(suffix);

        return suffix;
    }

    /**
     * Removes at most one leading status prefix, and the first match wins.
     */
    private static String stripVanillaStatusPrefix(String suffix) {
        if (suffix.startsWith("poisoned_")) {
            return suffix.substring("poisoned_".length());
        }

        if (suffix.startsWith("withered_")) {
            return suffix.substring("withered_".length());
        }

        if (suffix.startsWith("frozen_")) {
            return suffix.substring("frozen_".length());
        }

        return suffix;
    }

    private static void updateCustomHeartBlink(class_1657 player) {
        int currentTick = player.field_6012;

        if (imperialita$lastCheckedTick == currentTick) {
            return;
        }

        imperialita$lastCheckedTick = currentTick;

        float currentHealth = player.method_6032();
        float currentAbsorption = player.method_6067();

        // The first call after load only sets the baseline, so a player who starts at some health
        // does not blink.
        if (imperialita$lastHealth < 0.0F) {
            imperialita$lastHealth = currentHealth;
            imperialita$lastAbsorption = currentAbsorption;
            return;
        }

        // The 0.001 tolerance ignores float noise. Any real change, up or down, starts a window. A
        // change during a running window restarts it from the current tick.
        boolean healthChanged = Math.abs(currentHealth - imperialita$lastHealth) > 0.001F;
        boolean absorptionChanged = Math.abs(currentAbsorption - imperialita$lastAbsorption) > 0.001F;

        if (healthChanged || absorptionChanged) {
            imperialita$blinkStartTick = currentTick;
            imperialita$blinkEndTick = currentTick + BLINK_TOTAL_TICKS;
        }

        imperialita$lastHealth = currentHealth;
        imperialita$lastAbsorption = currentAbsorption;
    }

    private static boolean shouldUseCustomBlinkingTexture(class_1657 player) {
        int currentTick = player.field_6012;

        if (currentTick < imperialita$blinkStartTick || currentTick >= imperialita$blinkEndTick) {
            return false;
        }

        // Example: after a change at tick 100, tick 106 gives elapsed 6, cycle 1 and position 1,
        // which is below 3, so the heart blinks. At tick 108 the position is 3, so it does not.
        int elapsed = currentTick - imperialita$blinkStartTick;
        int cycleLength = BLINK_ON_TICKS + BLINK_OFF_TICKS;
        int cycle = elapsed / cycleLength;
        int tickInsideCycle = elapsed % cycleLength;

        if (cycle >= BLINK_COUNT) {
            return false;
        }

        return tickInsideCycle < BLINK_ON_TICKS;
    }

    /**
     * Vanilla blinking maps full and half hearts, plain or absorbing, to the _damage_blinking
     * form. Containers, and hearts under the custom blink alone, fall through to the _blinking
     * form. Suffixes with no mapping are returned unchanged.
     */
    private static String applyBlinkingSuffix(String suffix, boolean shouldBlink, boolean vanillaBlinking) {
        if (!shouldBlink) {
            return suffix;
        }

        if (vanillaBlinking) {
            if (suffix.equals("full")) {
                return "full_damage_blinking";
            }

            if (suffix.equals("half")) {
                return "half_damage_blinking";
            }

            if (suffix.equals("absorbing_full")) {
                return "absorbing_full_damage_blinking";
            }

            if (suffix.equals("absorbing_half")) {
                return "absorbing_half_damage_blinking";
            }
        }

        if (suffix.equals("full")) {
            return "full_blinking";
        }

        if (suffix.equals("half")) {
            return "half_blinking";
        }

        if (suffix.equals("container")) {
            return "container_blinking";
        }

        if (suffix.equals("absorbing_full")) {
            return "absorbing_full_blinking";
        }

        if (suffix.equals("absorbing_half")) {
            return "absorbing_half_blinking";
        }

        if (suffix.equals("absorbing_container")) {
            return "absorbing_container_blinking";
        }

        return suffix;
    }
}
