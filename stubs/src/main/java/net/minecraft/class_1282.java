// Stand-in for Minecraft's DamageSource (1.21, intermediary names): a damage type with the direct source and the attacker, and the death message they give.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_6880<class_8110> method_48792() {
        return type;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public class_1297 method_5526() {
        return source;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return type.method_40220(tag);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }

    /**
     * The game's rule: with an attacker or a direct source, "death.attack.<message_id>" naming it, or ".item" with the
     * attacker's main-hand stack when it has a custom name; with neither, ".player" naming the victim's prime adversary,
     * else the bare key.
     */
    public class_2561 method_5506(class_1309 killed) {
        String key = "death.attack." + type.value().msgId();
        if (attacker == null && source == null) {
            class_1309 adversary = killed.method_6124();
            return adversary != null
                    ? class_2561.method_43469(key + ".player", killed.method_5476(), adversary.method_5476())
                    : class_2561.method_43469(key, killed.method_5476());
        }
        class_2561 name = (attacker == null ? source : attacker).method_5476();
        class_1799 weapon = attacker instanceof class_1309 living ? living.method_6047() : class_1799.field_8037;
        return !weapon.method_7960() && weapon.method_57826(class_9334.field_49631)
                ? class_2561.method_43469(key + ".item", killed.method_5476(), name, weapon.method_7954())
                : class_2561.method_43469(key, killed.method_5476(), name);
    }
}
