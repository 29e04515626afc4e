// Stand-in for Fabric Loader's game launcher: starts the stand-in game with the mods and lists what they registered.
package net.fabricmc.loader.standin;

import java.util.List;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.standin.Game;
import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Launcher {
    private Launcher() {}

    /**
     * Fabric Loader's launcher hands over to the game's own main loop; this one runs 40 ticks,
     * prints the mods' registry ids and exits.
     */
    public static void main(String[] args) {
        try {
            Game.start().tick(40);
            MixinEnvironment.getCurrentEnvironment().audit();
            if (!MixinAgent.ERRORS.isEmpty()) {
                throw new IllegalStateException(MixinAgent.ERRORS.size() + " mixin transform error(s)", MixinAgent.ERRORS.get(0));
            }
            List<String> mods = ModList.get().modIds();
            for (class_2378<?> registry : List.of(class_7923.field_41178, class_7923.field_41174, class_7923.field_41172,
                    class_7923.field_41180, class_7923.field_41177)) {
                String kind = registry.method_30517().method_29177().method_12832();
                registry.method_10235().stream().filter(id -> mods.contains(id.method_12836()))
                        .map(id -> kind + " " + id).sorted().forEach(System.out::println);
            }
        } catch (Throwable t) {
            System.err.println("[standin] start failed: " + t);
            t.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }
}
