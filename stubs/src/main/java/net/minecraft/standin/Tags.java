// Stand-in host helper: tag membership read from data/<ns>/tags/<registry>/<tag>.json on the class path.
package net.minecraft.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

public final class Tags {
    private static final Map<class_6862<?>, Set<class_2960>> CACHE = new HashMap<>();

    private Tags() {
    }

    public static synchronized boolean contains(class_6862<?> tag, class_2960 id) {
        return CACHE.computeIfAbsent(tag, Tags::load).contains(id);
    }

    private static Set<class_2960> load(class_6862<?> tag) {
        String path = "data/" + tag.id().method_12836() + "/tags/" + tag.registry().method_29177().method_12832() + "/" + tag.id().method_12832() + ".json";
        JsonObject json = Resources.json(path);
        Set<class_2960> members = new HashSet<>();
        if (json == null) {
            Resources.report("tag " + path);
            return members;
        }
        // Each value is read as a plain id; the game's #tag references, object entries and replace
        // flag get no handling here.
        for (JsonElement value : json.getAsJsonArray("values")) {
            members.add(class_2960.method_60654(value.getAsString()));
        }
        return members;
    }
}
