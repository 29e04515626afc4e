// Stand-in for Fabric API's ParticleFactoryRegistry: keeps each particle type's pending factory for the particle manager's reload.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

/**
 * Unlike Fabric API, this offers pending() and registers only pending factories, into the live map
 * it returns.
 */
public interface ParticleFactoryRegistry {
    static ParticleFactoryRegistry getInstance() {
        return Registered.INSTANCE;
    }

    <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory);

    /** Every registered type with its pending factory, in registration order. */
    Map<class_2396<?>, PendingParticleFactory<?>> pending();

    @FunctionalInterface
    interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }

    final class Registered implements ParticleFactoryRegistry {
        private static final Registered INSTANCE = new Registered();
        private final Map<class_2396<?>, PendingParticleFactory<?>> pending = new LinkedHashMap<>();

        private Registered() {
        }

        @Override
        public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
            pending.put(type, factory);
        }

        @Override
        public Map<class_2396<?>, PendingParticleFactory<?>> pending() {
            return pending;
        }
    }
}
