/*
 * When a player's projectile hits an entity, adds one to the TargetsShot statistic under a
 * subcategory named after the hit entity's type in lower case. For example, EntityType.ZOMBIE
 * counts under zombie.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.MultipleAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/** Counts the entities that players hit with projectiles, by entity type. */
public class TargetsShotListener extends StatisticIncreaseHandler implements Listener {

  public TargetsShotListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onProjectileHit(ProjectileHitEvent event) {
    // Both tests are needed. The shooter may be a mob, a dispenser or null, and getHitEntity is
    // null when the projectile hits a block, so block hits and shots not fired by a player are
    // skipped.
    if (event.getEntity().getShooter() instanceof Player && event.getHitEntity() != null) {
      // The subcategory must match the lower-case key used in the config, and each hit adds 1.
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getEntity().getShooter(),
          MultipleAchievements.TARGETSSHOT, event.getHitEntity().getType().name().toLowerCase(), 1);
    }
  }
}
