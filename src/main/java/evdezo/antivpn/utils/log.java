/*
 * Writes a message to the server console behind a red ComfyAntiVPN tag, resetting the text colour
 * to white.
 */
package evdezo.antivpn.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class log {
    public static void send(String message) {
        Bukkit.getServer().getConsoleSender().sendMessage(
                ChatColor.DARK_RED + "[" + ChatColor.RED + "ComfyAntiVPN" + ChatColor.DARK_RED + "] " + ChatColor.WHITE + message
                );
    }
}
