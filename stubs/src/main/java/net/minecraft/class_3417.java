// Stand-in for Minecraft's SoundEvents (1.21, intermediary names): the vanilla sounds the mod plays or looks up by id.
package net.minecraft;

/**
 * Only these few sounds exist in this stub, while Minecraft's SoundEvents registers every vanilla
 * sound.
 */
public final class class_3417 {
    public static final class_3414 field_14931 = register("item.totem.use");
    public static final class_3414 field_14738 = register("entity.illusioner.prepare_mirror");
    public static final class_3414 field_20608 = register("block.beehive.drip");
    public static final class_3414 ILLUSIONER_PREPARE_BLINDNESS = register("entity.illusioner.prepare_blindness");
    public static final class_3414 ILLUSIONER_CAST_SPELL = register("entity.illusioner.cast_spell");
    public static final class_3414 BLAZE_SHOOT = register("entity.blaze.shoot");
    public static final class_3414 EVOKER_PREPARE_SUMMON = register("entity.evoker.prepare_summon");
    public static final class_3414 EVOKER_PREPARE_ATTACK = register("entity.evoker.prepare_attack");

    private class_3417() {
    }

    private static class_3414 register(String id) {
        class_2960 key = class_2960.method_60655("minecraft", id);
        return class_2378.method_10230(class_7923.field_41172, key, class_3414.method_47908(key));
    }
}
