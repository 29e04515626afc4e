// Stand-in for Fabric API's ModelLoadingPlugin: plugins add extra model ids that the model loader loads on resource reload.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1088;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelLoadingPlugin {
    static void register(ModelLoadingPlugin plugin) {
        class_1088.PLUGINS.add(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        void addModels(class_2960... ids);
    }
}
