// Bukkit API stand-in: a plug-in, made by Host, with folder plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
    static PluginDescriptionFile loading;
    private final PluginDescriptionFile description = loading;
    private final File dataFolder = new File("plugins", description.getName());
    private FileConfiguration config;
    private boolean enabled;

    protected final void setEnabled(boolean value) {
        enabled = value;
        if (value) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public boolean isEnabled() { return enabled; }
    public Server getServer() { return Bukkit.getServer(); }
    public PluginDescriptionFile getDescription() { return description; }
    /**
     * Plain named Logger; Bukkit's PluginLogger prefixes each message with the plug-in name.
     */
    public Logger getLogger() { return Logger.getLogger(description.getName()); }
    public File getDataFolder() { return dataFolder; }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Loads only the file, without the jar's config.yml as defaults, unlike Bukkit.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }
}
