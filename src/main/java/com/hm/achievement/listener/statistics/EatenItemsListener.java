/*
 * Checks the material of each consumed item and adds one to the EATENITEMS statistic for anything
 * other than a potion or a milk bucket. The update goes through the method inherited from
 * StatisticIncreaseHandler.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

/** Counts the items that players eat; drinking potions or milk does not count. */
public class EatenItemsListener extends StatisticIncreaseHandler implements Listener {

  /**
   * All arguments are passed unchanged to StatisticIncreaseHandler.
   */
  public EatenItemsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  /**
   * Consumption that another handler cancelled is skipped.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerItemConsume(PlayerItemConsumeEvent event) {
    Material type = event.getItem().getType();
    // Only these two materials are excluded, so eating bread adds 1 while drinking a POTION or a
    // MILK_BUCKET adds nothing.
    if (type != Material.POTION && type != Material.MILK_BUCKET) {
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), NormalAchievements.EATENITEMS, 1);
    }
  }
}
