/*
 * For each block a player places, adds one to the Places statistic under a subcategory named after
 * the block's material. Config subcategories therefore have to use the lower-case material name.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.MultipleAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/** Counts the blocks that players place, by material. */
public class PlacesListener extends StatisticIncreaseHandler implements Listener {

  public PlacesListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onBlockPlace(BlockPlaceEvent event) {
    // The subcategory is the material's enum name in lower case, so placing STONE counts under
    // stone. Each placement event adds 1.
    updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), MultipleAchievements.PLACES,
        event.getBlock().getType().name().toLowerCase(), 1);
  }
}
