// Stand-in for Minecraft's ParticleManager (1.21, intermediary names): loads particle sprites, creates particles through their factories, ticks, draws and drops them.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.standin.Resources;

public class class_702 {
    /** The live particles, oldest first. */
    public final List<class_703> particles = new ArrayList<>();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    private final Map<class_2396<?>, FabricSpriteProvider> providers = new HashMap<>();
    /** Every particle effect asked for, with or without a factory. */
    public final List<class_2394> requested = new ArrayList<>();

    /** For each type with a registered factory: its texture list from assets/<ns>/particles/<path>.json, laid out on one atlas row. */
    public void reload() {
        Map<class_2396<?>, List<class_2960>> lists = new LinkedHashMap<>();
        List<class_2960> atlas = new ArrayList<>();
        // Only types with a factory pending in ParticleFactoryRegistry are read, while the game
        // also loads its own types' factories and texture lists.
        for (class_2396<?> type : ParticleFactoryRegistry.getInstance().pending().keySet()) {
            class_2960 id = class_7923.field_41180.method_10221(type);
            String path = "assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json";
            JsonObject json = Resources.json(path);
            JsonArray textures = json == null ? null : json.getAsJsonArray("textures");
            List<class_2960> list = new ArrayList<>();
            if (textures == null) {
                Resources.report("particle definition: " + path);
            } else {
                for (JsonElement element : textures) {
                    class_2960 texture = class_2960.method_60654(element.getAsString());
                    String png = "assets/" + texture.method_12836() + "/textures/particle/" + texture.method_12832() + ".png";
                    if (!Resources.exists(png)) {
                        Resources.report("particle texture: " + png);
                    }
                    list.add(texture);
                    if (!atlas.contains(texture)) {
                        atlas.add(texture);
                    }
                }
            }
            lists.put(type, list);
        }
        factories.clear();
        providers.clear();
        float width = atlas.size();
        lists.forEach((type, textures) -> {
            List<class_1058> sprites = textures.stream().map(t -> {
                int i = atlas.indexOf(t);
                // Each texture gets an equal slice of one row, so with three textures the second
                // spans u 1/3 to 2/3, while the game stitches sprites onto its particle atlas.
                return new class_1058(t, i / width, (i + 1) / width, 0, 1);
            }).toList();
            FabricSpriteProvider provider = () -> sprites;
            providers.put(type, provider);
            factories.put(type, ParticleFactoryRegistry.getInstance().pending().get(type).create(provider));
        });
    }

    public FabricSpriteProvider spriteProvider(class_2396<?> type) {
        return providers.get(type);
    }

    /** Creates the particle through its type's factory in the client's world; a type without a factory spawns nothing. */
    @SuppressWarnings("unchecked")
    public class_703 addParticle(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        requested.add(effect);
        class_707<class_2394> factory = (class_707<class_2394>) factories.get(effect.method_10295());
        class_638 world = class_310.method_1551().field_1687;
        class_703 particle = factory == null || world == null ? null : factory.method_3090(effect, world, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) {
            // The particle joins the list at once, while the game queues new particles until its
            // next tick and caps each render group at 16384.
            particles.add(particle);
        }
        return particle;
    }

    public void tick() {
        for (class_703 particle : new ArrayList<>(particles)) {
            particle.method_3070();
        }
        particles.removeIf(particle -> !particle.isAlive());
    }

    /** The render pass: every live particle draws itself into the consumer. */
    public void render(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        for (class_703 particle : particles) {
            particle.method_3074(vertexConsumer, camera, tickDelta);
        }
    }
}
