// Stand-in host helper: reads game resources (assets/, data/) from the class path, as the game's resource manager would.
package net.minecraft.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

public final class Resources {
    /** Every missing resource reported so far, as "what: path". */
    public static final List<String> MISSING = new CopyOnWriteArrayList<>();

    private Resources() {
    }

    private static ClassLoader loader() {
        return Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : Resources.class.getClassLoader();
    }

    public static void report(String what) {
        MISSING.add(what);
        System.err.println("[standin] missing: " + what);
    }

    public static boolean exists(String path) {
        return loader().getResource(path) != null;
    }

    /**
     * The first class-path entry that holds the path wins, where the game's resource manager gives
     * the copy from the highest-priority pack.
     */
    public static InputStream open(String path) {
        return loader().getResourceAsStream(path);
    }

    public static JsonObject json(String path) {
        try (InputStream in = open(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Names of the files directly inside a class-path folder, across every class-path entry. */
    public static Set<String> list(String folder) {
        // Names from every class-path entry merge into one sorted set, so a name found in two
        // entries appears once.
        Set<String> names = new TreeSet<>();
        try {
            for (URL url : Collections.list(loader().getResources(folder))) {
                URI uri = url.toURI();
                if ("jar".equals(uri.getScheme())) {
                    FileSystem fs;
                    try {
                        fs = FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        fs = FileSystems.getFileSystem(uri);
                    }
                    addNames(fs.getPath(folder), names);
                } else {
                    addNames(Path.of(uri), names);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list " + folder, e);
        }
        return names;
    }

    private static void addNames(Path dir, Set<String> names) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            files.filter(Files::isRegularFile).forEach(p -> names.add(p.getFileName().toString()));
        }
    }
}
