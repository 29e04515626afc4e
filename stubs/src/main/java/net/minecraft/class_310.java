// Stand-in for Minecraft's MinecraftClient (1.21, intermediary names): the client with its local player, world and managers.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_757 field_1773 = new class_757();
    public final class_329 field_1705 = new class_329();
    public final class_702 field_1713 = new class_702();
    private final class_1144 soundManager = new class_1144();
    private final class_1060 textureManager = new class_1060();
    private final class_918 itemRenderer = new class_918();
    private final class_1092 bakedModelManager = new class_1092();
    public final class_898 entityRenderDispatcher = new class_898();
    public final class_1088 modelLoader = new class_1088();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1092 method_1554() {
        return bakedModelManager;
    }

    /** Loads the client resources (particle sprites, models and their baking, entity renderers), as the game does after mod initialization. */
    public void reloadResources() {
        entityRenderDispatcher.reload();
        modelLoader.load();
        bakedModelManager.bake(modelLoader);
        field_1713.reload();
    }

    /** One client tick: the world, its particles, then END_WORLD_TICK. */
    public void tick() {
        if (field_1687 != null) {
            field_1687.tick();
            field_1713.tick();
            ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(field_1687);
        }
    }
}
