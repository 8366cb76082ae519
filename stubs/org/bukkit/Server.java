// Stand-in for the Bukkit server (the host program): its version, online players, plugins, scheduler,
// advancements and console. No Minecraft runs here: a dispatched command is only logged and kept.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;
import org.bukkit.advancement.Advancement;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * This is a class here, whereas Bukkit's Server is an interface that the host implements; join,
 * quit, addAdvancement and getDispatchedCommands exist only in this stub.
 */
public class Server {
  private final String bukkitVersion;
  private final Map<UUID, Player> players = new LinkedHashMap<>();
  private final Map<NamespacedKey, Advancement> advancements = new HashMap<>();
  private final List<String> dispatchedCommands = new ArrayList<>();
  private final PluginManager pluginManager = new PluginManager();
  private final BukkitScheduler scheduler = new BukkitScheduler();
  private final Logger logger = Logger.getLogger("Minecraft");
  private final ConsoleCommandSender console = new ConsoleCommandSender(logger);

  /** @param minecraftVersion such as "1.15.2" */
  public Server(String minecraftVersion) {
    bukkitVersion = minecraftVersion + "-R0.1-SNAPSHOT";
  }

  public String getBukkitVersion() {
    return bukkitVersion;
  }

  public Collection<Player> getOnlinePlayers() {
    return new ArrayList<>(players.values());
  }

  public Player getPlayer(UUID uuid) {
    return players.get(uuid);
  }

  public void join(Player player) {
    players.put(player.getUniqueId(), player);
    pluginManager.callEvent(new PlayerJoinEvent(player));
  }

  public void quit(Player player) {
    pluginManager.callEvent(new PlayerQuitEvent(player));
    players.remove(player.getUniqueId());
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public BukkitScheduler getScheduler() {
    return scheduler;
  }

  public Logger getLogger() {
    return logger;
  }

  public ConsoleCommandSender getConsoleSender() {
    return console;
  }

  public boolean dispatchCommand(CommandSender sender, String command) {
    logger.info(sender.getName() + " issued server command: /" + command);
    dispatchedCommands.add(command);
    // Returns true for any command, whereas Bukkit's returns false for an unknown one.
    return true;
  }

  public List<String> getDispatchedCommands() {
    return dispatchedCommands;
  }

  public void addAdvancement(Advancement advancement) {
    advancements.put(advancement.getKey(), advancement);
  }

  public Advancement getAdvancement(NamespacedKey key) {
    return advancements.get(key);
  }
}
