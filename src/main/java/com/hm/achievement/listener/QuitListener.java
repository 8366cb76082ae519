/*
 * Schedules a check for each quit; if the player is still offline when the check runs, it calls
 * cleanPlayerData with the player's UUID on each Cleanable in the set.
 */
package com.hm.achievement.listener;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.lifecycle.Cleanable;
import java.util.Set;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * When a player quits, a delay later, unless the player is back, every Cleanable drops the player's
 * data.
 */
public class QuitListener implements Listener {

  /**
   * This is 200 ticks, which is ten seconds at 20 ticks per second. The field is package-private.
   */
  static final long CLEAN_DELAY_TICKS = 200;

  private final AdvancedAchievements advancedAchievements;
  private final Set<Cleanable> cleanables;

  public QuitListener(AdvancedAchievements advancedAchievements, Set<Cleanable> cleanables) {
    this.advancedAchievements = advancedAchievements;
    this.cleanables = cleanables;
  }

  @EventHandler(priority = EventPriority.MONITOR)
  public void onPlayerQuit(PlayerQuitEvent event) {
    UUID uuid = event.getPlayer().getUniqueId();
    Bukkit.getScheduler().runTaskLater(advancedAchievements, () -> {
      // getPlayer returns null for an offline player, so a player who rejoined within the delay
      // keeps their data.
      if (Bukkit.getPlayer(uuid) == null) {
        cleanables.forEach(cleanable -> cleanable.cleanPlayerData(uuid));
      }
    }, CLEAN_DELAY_TICKS);
  }
}
