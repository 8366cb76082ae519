/*
 * Adds one to the ANVILS statistic each time InventoryResults judges that a click took the result
 * out of an anvil. The update goes through the method inherited from StatisticIncreaseHandler.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

/** Counts the results that players take out of anvils. */
public class AnvilsListener extends StatisticIncreaseHandler implements Listener {

  /**
   * All arguments are passed unchanged to StatisticIncreaseHandler.
   */
  public AnvilsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  /**
   * Clicks that another handler cancelled are skipped, and the remaining ones are seen after every
   * lower priority.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onInventoryClick(InventoryClickEvent event) {
    if (InventoryResults.isResultTaken(event, InventoryType.ANVIL)) {
      // The increase is 1 for each click whatever the size of the taken stack, so taking out three
      // results adds 3.
      updateStatisticAndAwardAchievementsIfAvailable(event.getWhoClicked(), NormalAchievements.ANVILS, 1);
    }
  }
}
