// Stand-in for Bukkit's scheduler: tasks run, in the order they were scheduled, as the server's ticks
// are advanced with tick().
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
  private final List<BukkitTask> tasks = new ArrayList<>();
  private long currentTick;

  public BukkitTask runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) {
    return runTaskTimer(plugin, runnable, delay, -1);
  }

  /** Runs the task after delay ticks, then every period ticks (a negative period runs it once). */
  public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
    BukkitTask task = new BukkitTask(plugin, runnable, currentTick + Math.max(1, delay), period);
    tasks.add(task);
    return task;
  }

  public void cancelTasks(JavaPlugin plugin) {
    tasks.stream().filter(task -> task.plugin == plugin).forEach(BukkitTask::cancel);
  }

  private List<BukkitTask> getPendingTasks() {
    tasks.removeIf(BukkitTask::isCancelled);
    return new ArrayList<>(tasks);
  }

  /** Advances the server by the given number of ticks, running each task that falls due. */
  public void tick(long ticks) {
    for (long i = 0; i < ticks; i++) {
      currentTick++;
      for (BukkitTask task : getPendingTasks()) {
        if (!task.cancelled && task.nextTick <= currentTick) {
          if (task.period < 0) {
            task.cancel();
          } else {
            task.nextTick = currentTick + Math.max(1, task.period);
          }
          // A task's exception leaves tick here; Bukkit logs it and runs the remaining tasks.
          task.runnable.run();
        }
      }
    }
  }
}
