// Bukkit API stand-in: a configuration read from and saved to a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // An unreadable file gives empty values silently here; Bukkit logs it.
        try (Reader in = new FileReader(file)) {
            config.values.putAll(new Yaml().<Map<String, Object>>load(in));
        } catch (IOException ignore) {
        }
        return config;
    }

    public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
    }
}
