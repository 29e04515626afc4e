// Stand-in for Minecraft's Language (1.21, intermediary names): en_us translations of every loaded namespace.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.loader.standin.ModList;
import net.minecraft.standin.Resources;

public final class class_2477 {
    private static Map<String, String> translations;
    private static final Set<String> REPORTED = new HashSet<>();

    private class_2477() {
    }

    public static synchronized String get(String key) {
        // Loads only en_us, once, from the mods and minecraft; Minecraft follows the selected
        // language and resource packs.
        if (translations == null) {
            translations = new HashMap<>();
            List<String> namespaces = new ArrayList<>(ModList.get().modIds());
            namespaces.add("minecraft");
            for (String namespace : namespaces) {
                JsonObject json = Resources.json("assets/" + namespace + "/lang/en_us.json");
                if (json != null) {
                    json.entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
        String value = translations.get(key);
        if (value == null && REPORTED.add(key)) {
            Resources.report("translation " + key);
        }
        return value == null ? key : value;
    }
}
