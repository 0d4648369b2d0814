/*
 * Keeps one plugin configuration in a static field shared by all callers; loadConfig must run
 * before getData, which otherwise throws NullPointerException on the unset field.
 */
package evdezo.antivpn.utils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class configData {
    private static FileConfiguration config;

    public static void loadConfig(JavaPlugin plugin) {
        plugin.saveDefaultConfig();
        config = plugin.getConfig();
    }

    public static String getData(String key) {
        return config.getString(key);
    }
}
