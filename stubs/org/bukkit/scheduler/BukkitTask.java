// Stand-in for Bukkit's BukkitTask: a scheduled task of a plugin, run when the server's ticks reach it.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitTask {
  final JavaPlugin plugin;
  final Runnable runnable;
  final long period;
  long nextTick;
  boolean cancelled;

  BukkitTask(JavaPlugin plugin, Runnable runnable, long nextTick, long period) {
    this.plugin = plugin;
    this.runnable = runnable;
    this.nextTick = nextTick;
    this.period = period;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void cancel() {
    cancelled = true;
  }
}
