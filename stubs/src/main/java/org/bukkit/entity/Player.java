// Bukkit API stand-in.
package org.bukkit.entity;

import java.net.InetSocketAddress;

public interface Player {
    InetSocketAddress getAddress();

    String getDisplayName();

    boolean hasPermission(String name);

    void kickPlayer(String message);
}
