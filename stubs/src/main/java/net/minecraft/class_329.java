// Stand-in for Minecraft's InGameHud (1.21, intermediary names): the health bar, drawn heart by heart through drawHeart.
package net.minecraft;

public class class_329 {
    private int shownHealth = -1;
    private int previousHealth;
    private int blinkEnd;

    /** Draws the local player's hearts; after a health change the old health blinks under the new one for a while. */
    public class_332 renderHealthBar() {
        class_746 player = class_310.method_1551().field_1724;
        class_332 context = new class_332();
        int ticks = player.field_6012;
        int health = (int) Math.ceil(player.method_6032());
        if (shownHealth >= 0 && health != shownHealth) {
            previousHealth = shownHealth;
            blinkEnd = ticks + (health < shownHealth ? 20 : 10);
        }
        shownHealth = health;
        boolean blinking = blinkEnd > ticks && (blinkEnd - ticks) / 3 % 2 == 1;
        int absorption = (int) Math.ceil(player.method_6067());
        int hearts = (int) Math.ceil(player.method_6063() / 2.0f);
        for (int i = 0; i < hearts + (absorption + 1) / 2; i++) {
            int x = 10 + i % 10 * 8;
            // Rows are always 10 apart here, while Minecraft narrows the gap when there are many
            // rows.
            int y = 100 - i / 10 * 10;
            // Hearts are always NORMAL and never hardcore, shaking or bobbing here, unlike
            // Minecraft, which follows poison, wither, freezing, low health, regeneration and the
            // world's hardcore flag.
            method_37299(context, class_6411.CONTAINER, x, y, false, blinking, false);
            if (i >= hearts) {
                method_37299(context, class_6411.ABSORBING, x, y, false, false, absorption - (i - hearts) * 2 == 1);
                continue;
            }
            if (blinking && i * 2 < previousHealth) {
                method_37299(context, class_6411.NORMAL, x, y, false, true, i * 2 + 1 == previousHealth);
            }
            if (i * 2 < health) {
                method_37299(context, class_6411.NORMAL, x, y, false, false, i * 2 + 1 == health);
            }
        }
        return context;
    }

    private void method_37299(class_332 context, class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean half) {
        class_2960 sprite = type.method_52705(hardcore, half, blinking);
        context.method_52706(sprite, x, y, 9, 9);
    }

    public enum class_6411 {
        CONTAINER("container"), NORMAL(""), POISONED("poisoned_"), WITHERED("withered_"), ABSORBING("absorbing_"), FROZEN("frozen_");

        private final String prefix;

        class_6411(String prefix) {
            this.prefix = prefix;
        }

        /** minecraft:hud/heart/<name>[_blinking], e.g. poisoned_hardcore_half, full_blinking, container_hardcore. */
        public class_2960 method_52705(boolean hardcore, boolean half, boolean blinking) {
            String name = this == CONTAINER ? prefix + (hardcore ? "_hardcore" : "") : prefix + (hardcore ? "hardcore_" : "") + (half ? "half" : "full");
            return class_2960.method_60655("minecraft", "hud/heart/" + name + (blinking ? "_blinking" : ""));
        }
    }
}
