// Stand-in for Fabric Loader's mod discovery: reads every fabric.mod.json on the class path.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModList {
    private static ModList instance;
    private final List<JsonObject> mods = new ArrayList<>();
    private final List<String> created = new ArrayList<>();

    private ModList() throws Exception {
        ClassLoader loader = ModList.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(in).getAsJsonObject());
            }
        }
    }

    public static synchronized ModList get() {
        if (instance == null) {
            try {
                instance = new ModList();
            } catch (Exception e) {
                throw new IllegalStateException("cannot read fabric.mod.json", e);
            }
        }
        return instance;
    }

    public List<String> modIds() {
        return mods.stream().map(mod -> mod.get("id").getAsString()).toList();
    }

    public List<String> mixinConfigs() {
        return strings("mixins", null);
    }

    /** Creates the classes named under entrypoints.<key> of every mod, in class-path order. */
    public <T> List<T> entrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (String name : strings("entrypoints", key)) {
            try {
                // Fabric Loader also accepts "Class::member" entrypoints; here each value must
                // name a class with a no-argument constructor.
                result.add(type.cast(Class.forName(name, true, ModList.class.getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("cannot create " + key + " entrypoint " + name, e);
            }
            created.add(key + ":" + name);
        }
        return result;
    }

    /** Entrypoints created so far, as "key:class". */
    public List<String> created() {
        return List.copyOf(created);
    }

    private List<String> strings(String field, String key) {
        List<String> result = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonElement element = mod.get(field);
            if (element != null && key != null) element = element.getAsJsonObject().get(key);
            // Entries must be plain strings; Fabric Loader also allows objects (mixin configs with
            // environment, entrypoints with adapter), which getAsString rejects.
            if (element != null) element.getAsJsonArray().forEach(e -> result.add(e.getAsString()));
        }
        return result;
    }
}
