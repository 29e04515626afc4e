// Stand-in for Minecraft's DamageSources (1.21, intermediary names): damage sources built from the world's damage-type registry.
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registries) {
        this.registry = registries.method_30530(class_7924.field_42534);
    }

    public class_1282 create(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(registry.method_40290(key), source, attacker);
    }

    /**
     * Each call here builds a new source, where the game's DamageSources hands back one cached
     * generic source.
     */
    public class_1282 method_48830() {
        return create(class_8111.field_42345, null, null);
    }

    public class_1282 method_48831() {
        return create(class_8111.field_42349, null, null);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return create(class_8111.field_42336, attacker, attacker);
    }
}
