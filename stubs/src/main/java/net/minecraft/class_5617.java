// Stand-in for Minecraft's EntityRendererFactory (1.21, intermediary names): creates a renderer from the reload's renderer context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final class_898 dispatcher;

        public class_5618(class_898 dispatcher) {
            this.dispatcher = dispatcher;
        }

        public class_898 method_32166() {
            return dispatcher;
        }
    }
}
