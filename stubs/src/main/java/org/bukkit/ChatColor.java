// Bukkit API stand-in: colours as Minecraft's codes.
package org.bukkit;

public enum ChatColor {
    DARK_RED, RED, YELLOW, GREEN, WHITE;

    @Override
    public String toString() { return "\u00a7" + "4ceaf".charAt(ordinal()); }
}
