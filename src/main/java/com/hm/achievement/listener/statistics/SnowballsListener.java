/*
 * Counts one Snowballs action each time a projectile of type SNOWBALL is launched by a player. The
 * count goes through the inherited updateStatisticAndAwardAchievementsIfAvailable.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;

/** Counts the snowballs that players throw. */
public class SnowballsListener extends StatisticIncreaseHandler implements Listener {

  public SnowballsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  /**
   * MONITOR priority with ignoreCancelled means only launches that still go through after every
   * other listener are counted.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onProjectileLaunch(ProjectileLaunchEvent event) {
    Projectile projectile = event.getEntity();
    // The shooter is a ProjectileSource, which may also be a mob, a dispenser or null. The
    // instanceof check leaves all of those out before the cast, so only snowballs thrown by
    // players add 1.
    if (projectile.getType() == EntityType.SNOWBALL && projectile.getShooter() instanceof Player) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) projectile.getShooter(),
          NormalAchievements.SNOWBALLS, 1);
    }
  }
}
