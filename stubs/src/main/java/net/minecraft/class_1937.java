// Stand-in for Minecraft's World (1.21, intermediary names): time, random, registries, a flat block grid over stone, and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.standin.GameEventRecord;

public abstract class class_1937 implements class_1922 {
    /** Blocks below this height are stone unless set otherwise. */
    public static final int FLOOR_Y = 64;
    public final boolean field_9236;
    public final class_5819 field_9229;
    public final List<GameEventRecord> gameEvents = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final class_5455 registries;
    private final class_8109 damageSources;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    protected class_1937(boolean isClient, class_5321<class_1937> key, class_5455 registries, long seed) {
        this.field_9236 = isClient;
        this.key = key;
        this.registries = registries;
        // Seeded from the constructor so runs repeat, where Minecraft's world random is unseeded.
        this.field_9229 = class_5819.method_43049(seed);
        this.damageSources = new class_8109(registries);
    }

    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() {
        return time;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        // Unset positions are stone below FLOOR_Y and air above, where Minecraft reads loaded
        // chunks.
        return (pos.method_10264() < FLOOR_Y ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Always returns true and updates no neighbours, unlike Minecraft.
        blocks.put(pos, state);
        return true;
    }

    /** The first air position above the highest non-air block of the column. */
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        // The heightmap type is ignored, where Minecraft picks the top by it.
        int top = FLOOR_Y;
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 at = entry.getKey();
            if (at.method_10263() == pos.method_10263() && at.method_10260() == pos.method_10260() && !entry.getValue().method_26215()) {
                top = Math.max(top, at.method_10264() + 1);
            }
        }
        while (top > FLOOR_Y - 64 && method_8320(new class_2338(pos.method_10263(), top - 1, pos.method_10260())).method_26215()) {
            top--;
        }
        return new class_2338(pos.method_10263(), top, pos.method_10260());
    }

    /** Regional difficulty grows slowly with the world's age. */
    public class_1266 method_8404(class_2338 pos) {
        // Uses world time only, where Minecraft also uses difficulty, chunk inhabited time and the
        // moon.
        return new class_1266((float) Math.min(1.5 + time / 24000.0 * 0.1, 6.75));
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) {
            if (entity.method_5628() == id) {
                return entity;
            }
        }
        return null;
    }

    public List<class_1297> entities() {
        return new ArrayList<>(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public abstract void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch);

    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    /** One world tick: time, then every entity; dead non-player mobs and removed entities leave the world. */
    public void tick() {
        time++;
        for (class_1297 entity : entities()) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
            // Dead mobs leave in the same tick, where Minecraft lets their death animation finish
            // first.
            if (entity instanceof class_1309 living && !(entity instanceof class_1657) && living.method_29504()) {
                entity.method_31472();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
