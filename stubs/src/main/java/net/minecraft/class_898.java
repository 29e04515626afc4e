// Stand-in for Minecraft's EntityRenderDispatcher (1.21, intermediary names): creates the registered renderers on reload and renders entities with them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

    public void reload() {
        renderers.clear();
        class_5617.class_5618 context = new class_5617.class_5618(this);
        EntityRendererRegistry.factories().forEach((type, factory) -> renderers.put(type, factory.create(context)));
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        class_897<? super T> renderer = (class_897<? super T>) renderers.get(entity.method_5864());
        if (renderer == null) {
            throw new IllegalStateException("No renderer for " + entity.method_5864());
        }
        return renderer;
    }

    /** Draws the entity: binds the texture its renderer names and returns that id. */
    public class_2960 render(class_1297 entity) {
        class_2960 texture = method_3953(entity).method_3931(entity);
        class_310.method_1551().method_1531().method_4619(texture);
        return texture;
    }
}
