// Stand-in for Minecraft's BakedModelManager (1.21, intermediary names): the models baked at the last resource reload, by id; Fabric API's FabricBakedModelManager is injected into it.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;

public class class_1092 implements FabricBakedModelManager {
    private final Map<class_2960, class_1087> models = new HashMap<>();

    /** Lays the loaded models' layer0 textures out on one atlas row, and bakes each model to draw its sprite there. */
    public void bake(class_1088 loader) {
        models.clear();
        List<class_2960> atlas = loader.models.values().stream().map(class_1092::layer0).distinct().toList();
        float width = atlas.size();
        loader.models.forEach((id, json) -> {
            int i = atlas.indexOf(layer0(json));
            class_1058 sprite = new class_1058(atlas.get(i), i / width, (i + 1) / width, 0, 1);
            models.put(id, () -> sprite);
        });
    }

    private static class_2960 layer0(JsonObject model) {
        return class_2960.method_60654(model.getAsJsonObject("textures").get("layer0").getAsString());
    }

    @Override
    public class_1087 getModel(class_2960 id) {
        return models.get(id);
    }
}
