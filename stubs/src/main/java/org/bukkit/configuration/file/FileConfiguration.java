// Bukkit API stand-in: top-level keys only; a default is copied in where a key is unset.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public String getString(String path) { return Objects.toString(values.get(path), null); }
    public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean ? (Boolean) values.get(path) : def; }
    public boolean isSet(String path) { return values.containsKey(path); }
    public void addDefault(String path, Object value) { values.putIfAbsent(path, value); }
}
