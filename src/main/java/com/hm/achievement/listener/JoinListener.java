/*
 * On join, schedules a delayed task that reads the player's achievement names from the database.
 * For each name that has an advancement under this plugin's namespace, the task awards every
 * criterion the player still lacks. Servers below version 12 return at once. An SQLException is
 * logged and ends the pass for that player.
 */
package com.hm.achievement.listener;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.AbstractDatabaseManager;
import java.sql.SQLException;
import java.util.logging.Level;
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * On 1.12+ servers, a moment after a player joins, grants the player the server's advancements that
 * stand for the achievements they received, where the player lacks them.
 */
public class JoinListener implements Listener {

  /**
   * This is 20 ticks, which is one second at the normal rate of 20 ticks per second.
   */
  private static final long DELAY_TICKS = 20;

  private final int serverVersion;
  private final AdvancedAchievements advancedAchievements;
  private final AbstractDatabaseManager databaseManager;

  public JoinListener(int serverVersion, AdvancedAchievements advancedAchievements,
      AbstractDatabaseManager databaseManager) {
    this.serverVersion = serverVersion;
    this.advancedAchievements = advancedAchievements;
    this.databaseManager = databaseManager;
  }

  @EventHandler(priority = EventPriority.MONITOR)
  public void onPlayerJoin(PlayerJoinEvent event) {
    if (serverVersion < 12) {
      return;
    }
    Player player = event.getPlayer();
    // The task runs on the main server thread once the delay has passed, and it uses the Player
    // taken from the join event.
    Bukkit.getScheduler().runTaskLater(advancedAchievements, () -> {
      try {
        for (String achievementName : databaseManager.getPlayerAchievementNames(player.getUniqueId())) {
          // Bukkit returns null when no advancement is registered under that key, so those names
          // are skipped.
          Advancement advancement = Bukkit.getAdvancement(new NamespacedKey(advancedAchievements, achievementName));
          if (advancement != null) {
            AdvancementProgress progress = player.getAdvancementProgress(advancement);
            // Awarding every remaining criterion completes the advancement; an advancement that is
            // already complete has no criteria left and does not change.
            progress.getRemainingCriteria().forEach(progress::awardCriteria);
          }
        }
      } catch (SQLException e) {
        advancedAchievements.getLogger().log(Level.SEVERE, "Could not read the achievements of " + player.getName(), e);
      }
    }, DELAY_TICKS);
  }
}
