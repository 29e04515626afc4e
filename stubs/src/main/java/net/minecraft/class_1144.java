// Stand-in for Minecraft's SoundManager (1.21, intermediary names): plays a sound event through its definition in assets/<ns>/sounds.json and keeps what played.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.standin.Resources;
import net.minecraft.standin.SoundPlay;

public class class_1144 {
    public final List<SoundPlay> played = new ArrayList<>();
    private final Map<String, JsonObject> definitions = new HashMap<>();

    /** A mod's event without a definition is reported and not played; the host's own (minecraft) sounds need none here. */
    public void play(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
        if (!sound.method_14833().method_12836().equals("minecraft") && definition(sound) == null) {
            Resources.report("sound definition: " + sound);
            return;
        }
        played.add(new SoundPlay(sound, category, x, y, z, volume, pitch));
    }

    /** The event's entry in its namespace's sounds.json, or null. Loading a namespace reports each listed sound file that is missing. */
    public JsonObject definition(class_3414 sound) {
        class_2960 id = sound.method_14833();
        return definitions.computeIfAbsent(id.method_12836(), this::load).getAsJsonObject(id.method_12832());
    }

    private JsonObject load(String namespace) {
        JsonObject all = Resources.json("assets/" + namespace + "/sounds.json");
        if (all == null) {
            return new JsonObject();
        }
        for (JsonElement event : all.asMap().values()) {
            JsonElement sounds = event.getAsJsonObject().get("sounds");
            for (JsonElement entry : sounds == null ? new JsonArray() : sounds.getAsJsonArray()) {
                class_2960 file = class_2960.method_60654(entry.isJsonObject() ? entry.getAsJsonObject().get("name").getAsString() : entry.getAsString());
                String path = "assets/" + file.method_12836() + "/sounds/" + file.method_12832() + ".ogg";
                if (!Resources.exists(path)) {
                    Resources.report("sound file: " + path);
                }
            }
        }
        return all;
    }
}
