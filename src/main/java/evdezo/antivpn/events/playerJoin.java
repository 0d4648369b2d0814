/*
 * Screens each joining player with a remote IP lookup and kicks those flagged as proxy or hosting,
 * those whose query fails, and unflagged addresses on the configured blacklist. initVPN must run
 * once before any join, turning the configured list strings into the two static arrays that every
 * listener instance shares. Addresses in the bypass list and players holding antivpn.bypass skip
 * the lookup entirely.
 */
package evdezo.antivpn.events;

import evdezo.antivpn.utils.configData;
import evdezo.antivpn.utils.log;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Objects;
import java.util.Scanner;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class playerJoin implements Listener {
    private static String[] bypassIPs;
    private static String[] blockedIPs;

    public static void initVPN() {
        bypassIPs = configData.getData("bypass-ips").replace("[", "").replace("]", "").split(", ");
        blockedIPs = configData.getData("blacklisted-ips").replace("[", "").replace("]", "").split(", ");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) throws IOException {
        Player player = event.getPlayer();
        String playerEndpoint = Objects.requireNonNull(player.getAddress()).getAddress().getHostAddress();
        String playerName = player.getDisplayName();

        boolean showPlayerEndpoint = Boolean.parseBoolean(configData.getData("show-players-endpoint"));
        if(showPlayerEndpoint) {
            log.send(ChatColor.YELLOW + "Player " + player.getDisplayName() + " is joining to the server. Player's endpoint: " + ChatColor.RED + playerEndpoint);
        }

        // Matching is exact string equality against getHostAddress, so entries must be written in
        // that same textual form.
        if(!Arrays.asList(bypassIPs).contains(playerEndpoint) && !player.hasPermission("antivpn.bypass")) {
            String domain = "http://ip-api.com/json/";
            String params = "?fields=proxy,hosting,status";

            URL url = new URL(domain + playerEndpoint + params);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 5000 ms; IO failures propagate out of the handler as IOException
            // rather than kicking the player.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            conn.setRequestMethod("GET");
            conn.connect();

            // On any non-200 response no branch runs and the player stays connected.
            if(conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Scanner sc = new Scanner(conn.getInputStream());
                JSONObject obj = new JSONObject(sc.nextLine());
                sc.close();

                if(obj.getString("status").equals("fail")) {
                    log.send(ChatColor.RED + "Player " + playerName + " has problem with query! I am kicking him!");
                    player.kickPlayer(configData.getData("query-problem"));
                } else if(!obj.getBoolean("proxy") && !obj.getBoolean("hosting")) {
                    if(Arrays.asList(blockedIPs).contains(playerEndpoint)) {
                        log.send(ChatColor.RED + "Player " + playerName + " has blocked IP! I am kicking him!");
                        player.kickPlayer(configData.getData("blacklisted-detected"));
                    }
                } else {
                    log.send(ChatColor.RED + "Player " + playerName + " is using VPN! I am kicking him!");
                    player.kickPlayer(configData.getData("vpn-detected"));
                }
            }
        }
    }
}
