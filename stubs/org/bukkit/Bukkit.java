// Stand-in for the Bukkit server API (the host program): static access to the running server.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;
import org.bukkit.advancement.Advancement;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
  private static Server server;

  private Bukkit() {}

  /**
   * Replaces any server set before, whereas Bukkit's setServer throws when a server is already
   * set.
   */
  public static void setServer(Server newServer) {
    server = newServer;
  }

  public static Server getServer() {
    return server;
  }

  public static String getBukkitVersion() {
    return server.getBukkitVersion();
  }

  public static Collection<Player> getOnlinePlayers() {
    return server.getOnlinePlayers();
  }

  public static Player getPlayer(UUID uuid) {
    return server.getPlayer(uuid);
  }

  public static PluginManager getPluginManager() {
    return server.getPluginManager();
  }

  public static BukkitScheduler getScheduler() {
    return server.getScheduler();
  }

  public static ConsoleCommandSender getConsoleSender() {
    return server.getConsoleSender();
  }

  public static boolean dispatchCommand(CommandSender sender, String command) {
    return server.dispatchCommand(sender, command);
  }

  public static Advancement getAdvancement(NamespacedKey key) {
    return server.getAdvancement(key);
  }
}
