/*
 * Counts one Pickups action for each item pickup event in which the entity picking up is a player.
 * The count goes through the inherited updateStatisticAndAwardAchievementsIfAvailable.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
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
import org.bukkit.event.entity.EntityPickupItemEvent;

/** Counts the items that players pick up. */
public class PickupsListener extends StatisticIncreaseHandler implements Listener {

  public PickupsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  /**
   * MONITOR with ignoreCancelled means the handler sees only pickups that still go through after
   * every other listener has run.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onEntityPickupItem(EntityPickupItemEvent event) {
    // EntityPickupItemEvent also fires for mobs that pick items up, and only players are counted.
    // The increase is 1 per event, whatever the size of the stack picked up.
    if (event.getEntity() instanceof Player) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getEntity(),
          NormalAchievements.PICKUPS, 1);
    }
  }
}
