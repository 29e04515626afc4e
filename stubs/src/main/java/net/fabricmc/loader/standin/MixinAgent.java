// Stand-in for Fabric Loader's mixin bootstrap: a java agent that applies the mods' mixins as classes load.
package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Fabric Loader applies mixins through its own class loader rather than a java agent; here
 * Instrumentation transforms classes from every loader that is not skipped.
 */
public final class MixinAgent {
    /** Failures inside the class transformer, which the JVM would otherwise swallow. */
    public static final List<Throwable> ERRORS = new CopyOnWriteArrayList<>();
    private static final int CONSTANT_CLASS = 7;
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/",
            "com/google/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "net/fabricmc/loader/standin/"};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // Fabric Loader sets the side from the environment it runs in; here the side is always
        // CLIENT.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        ModList.get().mixinConfigs().forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.factory.createTransformer();

        // Synthetic classes are defined straight into the loader of the class that uses them.
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        Method define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        define.setAccessible(true);
        Set<String> defined = new HashSet<>();

        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public synchronized byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || skipped(name)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    if (out == bytes) return null;
                    // Classes Mixin generates (Args$N of @ModifyArgs, inner classes of mixins) are named in the constant pool.
                    ClassReader reader = new ClassReader(out);
                    char[] buffer = new char[reader.getMaxStringLength()];
                    for (int i = 1; i < reader.getItemCount(); i++) {
                        int offset = reader.getItem(i);
                        if (offset == 0 || reader.readByte(offset - 1) != CONSTANT_CLASS) continue;
                        String ref = reader.readUTF8(offset, buffer).replace('/', '.');
                        if (defined.contains(ref)) continue;
                        byte[] b = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), ref);
                        if (b != null && defined.add(ref)) define.invoke(loader, ref, b, 0, b.length);
                    }
                    return out;
                } catch (Throwable t) {
                    System.err.println("[standin] mixin transform failed for " + name);
                    t.printStackTrace();
                    ERRORS.add(t);
                    return null;
                }
            }
        });
    }

    private static boolean skipped(String name) {
        for (String prefix : SKIP) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }
}
