// Stand-in for Minecraft's Items (1.21, intermediary names): the vanilla items the mod and the host name.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8091 = sword("wooden_sword", class_1834.field_8922);
    public static final class_1792 field_8528 = sword("stone_sword", class_1834.field_8927);
    public static final class_1792 field_8371 = sword("iron_sword", class_1834.field_8923);
    public static final class_1792 field_8845 = sword("golden_sword", class_1834.field_8929);
    public static final class_1792 field_8802 = sword("diamond_sword", class_1834.field_8930);
    /**
     * The game's netherite sword is also fireproof.
     */
    public static final class_1792 field_22022 = sword("netherite_sword", class_1834.field_22033);
    public static final class_1792 field_8288 = simple("totem_of_undying", 1);
    public static final class_1792 field_47831 = simple("wolf_armor", 1);
    public static final class_1792 field_8575 = simple("player_head", 64);
    public static final class_1792 field_8118 = simple("oak_planks", 64);
    public static final class_1792 field_20412 = simple("cobblestone", 64);
    public static final class_1792 field_8620 = simple("iron_ingot", 64);
    public static final class_1792 field_8695 = simple("gold_ingot", 64);
    public static final class_1792 field_8477 = simple("diamond", 64);
    public static final class_1792 field_22020 = simple("netherite_ingot", 64);
    public static final class_1792 field_8287 = simple("experience_bottle", 64);
    public static final class_1792 field_8634 = simple("ender_pearl", 16);
    public static final class_1792 field_47315 = simple("trial_key", 64);
    public static final class_1792 field_50139 = simple("ominous_trial_key", 64);
    public static final class_1792 field_50140 = simple("ominous_bottle", 64);
    public static final class_1792 field_8071 = simple("golden_carrot", 64);
    public static final class_1792 field_8463 = simple("golden_apple", 64);
    public static final class_1792 field_8367 = simple("enchanted_golden_apple", 64);
    public static final class_1792 field_8613 = simple("dragon_breath", 64);
    public static final class_1792 field_49817 = simple("flow_armor_trim_smithing_template", 64);
    public static final class_1792 field_49818 = simple("bolt_armor_trim_smithing_template", 64);
    public static final class_1792 field_8466 = simple("ender_chest", 64);
    public static final class_1792 field_39057 = simple("goat_horn", 1);
    public static final class_1792 field_8598 = simple("enchanted_book", 1);
    public static final class_1792 field_8687 = simple("emerald", 64);

    private class_1802() {
    }

    /**
     * Every item here besides the swords is a plain item with only a stack size; in the game
     * several differ, for example the ender chest and player head are block items, wolf armor has
     * durability and the golden apples carry food and rarity.
     */
    private static class_1792 simple(String id, int maxCount) {
        return register(id, new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }

    private static class_1792 sword(String id, class_1832 material) {
        return register(id, new class_1829(material, new class_1792.class_1793().method_57348(class_1829.method_57394(material, 3, -2.4f))));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
