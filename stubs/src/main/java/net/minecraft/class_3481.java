// Stand-in for Minecraft's BlockTags (1.21, intermediary names): the "incorrect for tool" tags of the vanilla tiers.
package net.minecraft;

/**
 * Only the six incorrect-for-tool tags exist here, while Minecraft's BlockTags defines many more.
 */
public final class class_3481 {
    public static final class_6862<class_2248> INCORRECT_FOR_WOODEN_TOOL = of("incorrect_for_wooden_tool");
    public static final class_6862<class_2248> INCORRECT_FOR_STONE_TOOL = of("incorrect_for_stone_tool");
    public static final class_6862<class_2248> INCORRECT_FOR_IRON_TOOL = of("incorrect_for_iron_tool");
    public static final class_6862<class_2248> field_49926 = of("incorrect_for_diamond_tool");
    public static final class_6862<class_2248> INCORRECT_FOR_GOLD_TOOL = of("incorrect_for_gold_tool");
    public static final class_6862<class_2248> INCORRECT_FOR_NETHERITE_TOOL = of("incorrect_for_netherite_tool");

    private class_3481() {
    }

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", id));
    }
}
