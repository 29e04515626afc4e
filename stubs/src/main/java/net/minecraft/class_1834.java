// Stand-in for Minecraft's ToolMaterials (1.21, intermediary names): the vanilla tiers with their real values.
package net.minecraft;

import java.util.function.Supplier;

public enum class_1834 implements class_1832 {
    /**
     * Wood and stone repair here with one item each, where Minecraft builds those ingredients from
     * item tags.
     */
    field_8922(class_3481.INCORRECT_FOR_WOODEN_TOOL, 59, 2.0f, 0.0f, 15, () -> class_1856.method_8091(class_1802.field_8118)),
    field_8927(class_3481.INCORRECT_FOR_STONE_TOOL, 131, 4.0f, 1.0f, 5, () -> class_1856.method_8091(class_1802.field_20412)),
    field_8923(class_3481.INCORRECT_FOR_IRON_TOOL, 250, 6.0f, 2.0f, 14, () -> class_1856.method_8091(class_1802.field_8620)),
    field_8930(class_3481.field_49926, 1561, 8.0f, 3.0f, 10, () -> class_1856.method_8091(class_1802.field_8477)),
    field_8929(class_3481.INCORRECT_FOR_GOLD_TOOL, 32, 12.0f, 0.0f, 22, () -> class_1856.method_8091(class_1802.field_8695)),
    field_22033(class_3481.INCORRECT_FOR_NETHERITE_TOOL, 2031, 9.0f, 4.0f, 15, () -> class_1856.method_8091(class_1802.field_22020));

    private final class_6862<class_2248> inverseTag;
    private final int durability;
    private final float speed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repair;

    class_1834(class_6862<class_2248> inverseTag, int durability, float speed, float attackDamage, int enchantability, Supplier<class_1856> repair) {
        this.inverseTag = inverseTag;
        this.durability = durability;
        this.speed = speed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repair = repair;
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8027() {
        return speed;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return inverseTag;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    @Override
    public class_1856 method_8023() {
        // Builds a new ingredient on every call, where Minecraft memoizes the supplier.
        return repair.get();
    }
}
