// Bukkit API stand-in: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream stream) { yaml = new Yaml().load(stream); }
    public String getName() { return yaml.get("name").toString(); }
    public String getMain() { return yaml.get("main").toString(); }
    public String getVersion() { return yaml.get("version").toString(); }
    /**
     * An unset website throws NullPointerException here; Bukkit returns null.
     */
    public String getWebsite() { return yaml.get("website").toString(); }
    public List<String> getAuthors() { return (List<String>) yaml.get("authors"); }
}
