// Stand-in for Minecraft's I18n: en_us translations from every assets/*/lang on the classpath, else the key.
package net.minecraft;

import com.google.gson.Gson;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class class_1074 {
    private static Map<String, String> translations;

    /**
     * Only en_us files are read, whatever language the game selects, and no format arguments are
     * applied.
     */
    public static String method_4662(String key) {
        if (translations == null) {
            translations = new HashMap<>();
            try {
                for (URL assets : Collections.list(class_1074.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> files = Files.walk(Path.of(assets.toURI()), 3)) {
                        for (Path file : files.filter(f -> f.endsWith("lang/en_us.json")).toList()) {
                            translations.putAll(new Gson().fromJson(Files.readString(file), Map.class));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Could not read the language files", e);
            }
        }
        return translations.getOrDefault(key, key);
    }
}
