// Stand-in host helper: a vertex consumer that keeps every vertex it receives, as a render pass would upload them.
package net.minecraft.standin;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_4588;

public final class RecordingVertexConsumer implements class_4588 {
    public static final class Vertex {
        public float x, y, z, u, v, red, green, blue, alpha;
        public int light;
    }

    public final List<Vertex> vertices = new ArrayList<>();

    private Vertex last() {
        return vertices.get(vertices.size() - 1);
    }

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        Vertex vertex = new Vertex();
        vertex.x = x;
        vertex.y = y;
        vertex.z = z;
        vertices.add(vertex);
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        last().u = u;
        last().v = v;
        return this;
    }

    @Override
    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        Vertex vertex = last();
        vertex.red = red;
        vertex.green = green;
        vertex.blue = blue;
        vertex.alpha = alpha;
        return this;
    }

    @Override
    public class_4588 method_60803(int light) {
        last().light = light;
        return this;
    }
}
