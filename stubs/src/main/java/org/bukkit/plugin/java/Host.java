// Bukkit server stand-in: runs the plug-in of plugin.yml; each input line "name ip [permission...]" joins.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public class Host implements Server, PluginManager, ConsoleCommandSender, BukkitScheduler {
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        run(new Scanner(System.in));
        System.exit(0);
    }

    public static void run(Scanner in) throws Exception {
        Host host = new Host();
        Bukkit.setServer(host);
        JavaPlugin.loading = new PluginDescriptionFile(Host.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.loading.getMain()).newInstance();
        plugin.setEnabled(true);
        while (in.hasNextLine()) {
            host.join(in.nextLine().split(" "));
        }
        plugin.setEnabled(false);
    }

    private void join(String[] words) {
        Player player = new Player() {
            public InetSocketAddress getAddress() { return new InetSocketAddress(words[1], 25565); }
            public String getDisplayName() { return words[0]; }
            // Grants only the words after the address on the input line; Bukkit also grants
            // default and operator permissions.
            public boolean hasPermission(String name) { return Arrays.asList(words).lastIndexOf(name) > 1; }

            public void kickPlayer(String message) { sendMessage(words[0] + " was kicked: " + message); }
        };
        sendMessage(words[0] + " joined the game");
        PlayerJoinEvent event = new PlayerJoinEvent(player);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public PluginManager getPluginManager() { return this; }
    public ConsoleCommandSender getConsoleSender() { return this; }
    public BukkitScheduler getScheduler() { return this; }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public void sendMessage(String message) { System.out.println(message.replaceAll("\u00a7.", "")); }

    /**
     * Runs the task at once in the calling thread; Bukkit runs it on the next server tick.
     */
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        task.run();
        return new BukkitTask() {
        };
    }
}
