// Stand-in host helper: builds the server's data-driven registries: damage types (vanilla plus data/<ns>/damage_type/*.json),
// the vanilla enchantments, and the loot tables.
package net.minecraft.standin;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.standin.ModList;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public final class ServerRegistries {
    private static final Map<class_5321<class_8110>, String> VANILLA_DAMAGE = Map.of(
            class_8111.field_42345, "generic", class_8111.field_42349, "magic", class_8111.field_42336, "player",
            class_8111.field_42335, "mob", class_8111.field_42332, "outOfWorld", class_8111.field_44994, "genericKill");

    private ServerRegistries() {
    }

    public static class_5455 create() {
        return new class_5455(List.of(damageTypes(ModList.get().modIds()), enchantments(), LootTableLoader.load()));
    }

    public static class_2378<class_8110> damageTypes(List<String> namespaces) {
        class_2378<class_8110> registry = new class_2370<>(class_7924.field_42534);
        // Every vanilla type gets exhaustion 0.1 here, while in the game only the player and mob
        // attack types have 0.1 and generic, magic, out-of-world and generic-kill have 0.
        VANILLA_DAMAGE.forEach((key, msgId) -> registry.add(key, new class_8110(msgId, 0.1f)));
        for (String namespace : namespaces) {
            String folder = "data/" + namespace + "/damage_type";
            for (String file : Resources.list(folder)) {
                JsonObject json = Resources.json(folder + "/" + file);
                class_2960 id = class_2960.method_60655(namespace, file.substring(0, file.length() - ".json".length()));
                // Only message_id and exhaustion are read from a mod's file, though the game's
                // damage type JSON also carries scaling, effects and death_message_type.
                registry.add(class_5321.method_29179(class_7924.field_42534, id),
                        new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
            }
        }
        return registry;
    }

    private static class_2378<class_1887> enchantments() {
        class_2378<class_1887> registry = new class_2370<>(class_7924.field_41265);
        class_1893.MAX_LEVELS.forEach((key, maxLevel) -> registry.add(key, new class_1887(maxLevel)));
        return registry;
    }
}
