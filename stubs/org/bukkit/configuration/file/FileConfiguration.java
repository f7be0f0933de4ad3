// Stand-in for the Bukkit API, not the real one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Options options() { return new Options(); }

    /**
     * Keys are stored flat, so a dotted path is not split into sections as Bukkit does.
     */
    public void set(String path, Object value) { values.put(path, value); }

    public boolean getBoolean(String path, boolean def) {
        return values.get(path) instanceof Boolean value ? value : def;
    }

    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public void load(InputStream in) throws IOException {
        try (in) {
            values.putAll(new Yaml().<Map<String, Object>>load(in));
        }
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(values));
    }

    public static class Options {
        // The bundled values always stand under those of the file.
        public boolean copyDefaults() { return true; }
    }
}
