// Stand-in for Minecraft's RegistryKeys (1.21, intermediary names): the keys of the registries the mod and host use.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(id("item"));
    public static final class_5321<class_2378<class_1291>> field_41208 = class_5321.method_29180(id("mob_effect"));
    public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.method_29180(id("sound_event"));
    public static final class_5321<class_2378<class_2396<?>>> field_41210 = class_5321.method_29180(id("particle_type"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(id("entity_type"));
    public static final class_5321<class_2378<class_1320>> field_41251 = class_5321.method_29180(id("attribute"));
    public static final class_5321<class_2378<class_5712>> field_41273 = class_5321.method_29180(id("game_event"));
    /**
     * The game keys this registry as minecraft:creative_mode_tab, but this stub uses
     * minecraft:item_group instead.
     */
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.method_29180(id("item_group"));
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.method_29180(id("enchantment"));
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(id("damage_type"));
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.method_29180(id("loot_table"));
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(id("block"));
    public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.method_29180(id("dimension"));

    private class_7924() {
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("minecraft", path);
    }
}
