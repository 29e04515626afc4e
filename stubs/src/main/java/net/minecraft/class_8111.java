// Stand-in for Minecraft's DamageTypes (1.21, intermediary names): keys of the vanilla damage types the host uses.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42345 = of("generic");
    class_5321<class_8110> field_42349 = of("magic");
    class_5321<class_8110> field_42336 = of("player_attack");
    class_5321<class_8110> field_42335 = of("mob_attack");
    class_5321<class_8110> field_42332 = of("out_of_world");
    class_5321<class_8110> field_44994 = of("generic_kill");

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", id));
    }
}
