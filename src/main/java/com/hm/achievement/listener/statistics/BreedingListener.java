/*
 * Each time a player breeds animals, adds one to the BREEDING statistic under a subcategory named
 * after the bred entity's type. The update goes through the method inherited from
 * StatisticIncreaseHandler.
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
import org.bukkit.event.entity.EntityBreedEvent;

/** Counts the animals that players breed, by entity type. */
public class BreedingListener extends StatisticIncreaseHandler implements Listener {

  public BreedingListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  /**
   * Breeding events that another handler cancelled are skipped.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onEntityBreed(EntityBreedEvent event) {
    // The breeder is not always a player. Any other value, null included, fails instanceof and is
    // skipped.
    if (event.getBreeder() instanceof Player) {
      // The key is the type of the newborn entity in lower case, so breeding cows adds 1 under
      // "cow".
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getBreeder(),
          MultipleAchievements.BREEDING, event.getEntity().getType().name().toLowerCase(), 1);
    }
  }
}
