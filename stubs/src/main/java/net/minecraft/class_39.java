// Stand-in for Minecraft's LootTables (1.21, intermediary names): keys of the vanilla chest loot tables the stand-in builds.
package net.minecraft;

/**
 * Only eight chest tables are keyed here, while Minecraft's LootTables holds keys for every
 * vanilla table.
 */
public final class class_39 {
    public static final class_5321<class_52> field_24046 = key("chests/bastion_treasure");
    public static final class_5321<class_52> field_24047 = key("chests/bastion_other");
    public static final class_5321<class_52> field_24048 = key("chests/bastion_bridge");
    public static final class_5321<class_52> field_24049 = key("chests/bastion_hoglin_stable");
    public static final class_5321<class_52> field_615 = key("chests/nether_bridge");
    public static final class_5321<class_52> field_24050 = key("chests/ruined_portal");
    public static final class_5321<class_52> field_683 = key("chests/stronghold_library");
    public static final class_5321<class_52> SIMPLE_DUNGEON_CHEST = key("chests/simple_dungeon");

    private class_39() {
    }

    private static class_5321<class_52> key(String path) {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("minecraft", path));
    }
}
