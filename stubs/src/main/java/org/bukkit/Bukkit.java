// Bukkit API stand-in: the static door to the running server.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    /**
     * Replaces an existing server; Bukkit throws.
     */
    public static void setServer(Server value) { server = value; }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }
}
