// Stand-in for Minecraft's DataComponentTypes (1.21, intermediary names): the item data kinds the mod and host use.
package net.minecraft;

/**
 * Only these eleven types exist here, as bare named keys with no codec and no registry entry.
 */
public final class class_9334 {
    public static final class_9331<Integer> field_50071 = new class_9331<>("max_stack_size");
    public static final class_9331<Integer> field_50072 = new class_9331<>("max_damage");
    public static final class_9331<Integer> field_49629 = new class_9331<>("damage");
    public static final class_9331<class_9300> field_49630 = new class_9331<>("unbreakable");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
    public static final class_9331<class_9285> field_49636 = new class_9331<>("attribute_modifiers");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<class_9304> field_49643 = new class_9331<>("stored_enchantments");
    public static final class_9331<Integer> field_49639 = new class_9331<>("repair_cost");
    public static final class_9331<Boolean> field_49641 = new class_9331<>("enchantment_glint_override");
    public static final class_9331<class_9296> field_49617 = new class_9331<>("profile");

    private class_9334() {
    }
}
