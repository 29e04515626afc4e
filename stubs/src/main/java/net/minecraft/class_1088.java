// Stand-in for Minecraft's ModelLoader (1.21, intermediary names): reads the model JSON of each id the model-loading plugins add; a missing model or mod texture is reported.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.standin.Resources;

public class class_1088 {
    public static final List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();
    /** The models of the last load, by id. */
    public final Map<class_2960, JsonObject> models = new LinkedHashMap<>();

    public void load() {
        models.clear();
        Set<class_2960> ids = new LinkedHashSet<>();
        PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(added -> ids.addAll(List.of(added))));
        for (class_2960 id : ids) {
            String file = "assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json";
            JsonObject json = Resources.json(file);
            // A missing model is reported and skipped; the game loads its missing model in its
            // place.
            if (json == null) {
                Resources.report("model " + file);
                continue;
            }
            models.put(id, json);
            // Parent models are not followed, so inherited textures go unchecked.
            JsonObject textures = json.getAsJsonObject("textures");
            if (textures != null) {
                textures.entrySet().forEach(entry -> checkTexture(entry.getValue().getAsString()));
            }
        }
    }

    private static void checkTexture(String name) {
        class_2960 texture = class_2960.method_60654(name);
        String png = "assets/" + texture.method_12836() + "/textures/" + texture.method_12832() + ".png";
        if (!name.startsWith("#") && !"minecraft".equals(texture.method_12836()) && !Resources.exists(png)) {
            Resources.report("model texture " + png);
        }
    }
}
