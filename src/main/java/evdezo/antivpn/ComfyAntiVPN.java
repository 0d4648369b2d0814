/*
 * Starts and stops the plugin: on enable it loads configuration, fills the join listener's IP
 * lists, registers that listener, starts bStats metrics, prints a console banner and then checks a
 * remote text file for a newer version. The order matters because initVPN reads configuration
 * values and onJoin reads the lists initVPN fills. On disable it only prints a closing banner.
 */
package evdezo.antivpn;

import evdezo.antivpn.events.playerJoin;
import evdezo.antivpn.utils.configData;
import evdezo.antivpn.utils.log;
import org.bstats.bukkit.Metrics;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class ComfyAntiVPN extends JavaPlugin {

    @Override
    public void onEnable() {
        // Must run before initVPN, which reads the bypass and blacklist entries through
        // configData.
        configData.loadConfig(this);
        playerJoin.initVPN();
        // Registered only after initVPN, so no join event can reach onJoin while the static lists
        // are still null.
        getServer().getPluginManager().registerEvents(new playerJoin(), this);
        int pluginId = 16396;
        new Metrics(this, pluginId);
        // The author list's toString form, for example [A, B-C], becomes A and B C; the banner
        // reads index 1, so at least two authors must be declared.
        String[] authors = getDescription().getAuthors().toString()
                .replace("[", "")
                .replace("]", "")
                .replace("-", " ").split(", ");
        log.send(ChatColor.RED + "-----------------------------");
        log.send(ChatColor.GREEN + "Plugin started successfully!");
        log.send("Version: " + getDescription().getVersion());
        log.send("Author: " + authors[0] + " (" + authors[1] + ")");
        log.send("Website: " + getDescription().getWebsite());
        log.send("Store: " + getDescription().getWebsite() + "/store");
        log.send("Discord: " + getDescription().getWebsite() + "/discord");
        log.send(ChatColor.RED + "-----------------------------");

        // Update check; any failure is silently ignored
        try {
            URL url = new URL("https://plugin-updates.example/libs/antivpn-version.txt");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();

            int responsecode = conn.getResponseCode();
            if(responsecode == HttpURLConnection.HTTP_OK) {
                Scanner sc = new Scanner(conn.getInputStream());
                // Only the first line is read, and any text that differs from the running version,
                // not only a higher one, triggers the notice.
                String latestVersion = sc.nextLine();
                sc.close();
                if(!latestVersion.equals(getDescription().getVersion())) {
                    log.send(ChatColor.YELLOW + "There is a new version (" + latestVersion + ") of the plugin available!");
                    log.send(ChatColor.RED + "-----------------------------");
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDisable() {
        log.send(ChatColor.RED + "-----------------------------");
        log.send("Plugin has been stopped!");
        log.send("See you later, bye!");
        log.send(ChatColor.RED + "-----------------------------");
    }
}
