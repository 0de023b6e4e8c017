// Stand-in for Minecraft 1.20.1 (not the real game): the loaded en_us texts of the mods.
package net.minecraft.locale;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

public class Language {

    private static final Map<String, String> TEXTS = new HashMap<>();

    /** Reads assets/<namespace>/lang/en_us.json of every namespace under the mod's root. */
    public static void load(Path root) throws IOException {
        try (Stream<Path> namespaces = Files.list(root.resolve("assets"))) {
            for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                JsonParser.parseString(Files.readString(file)).getAsJsonObject()
                        .entrySet().forEach(e -> TEXTS.put(e.getKey(), e.getValue().getAsString()));
            }
        }
    }

    /** A key the files lack shows as itself. */
    public static String getOrDefault(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
