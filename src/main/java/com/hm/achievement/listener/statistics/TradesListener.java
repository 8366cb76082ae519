/*
 * Watches inventory clicks and, when a player takes the result item out of a merchant trading
 * window, adds the number of items taken to the Trades statistic. InventoryResults decides both
 * whether the result was taken and how many items were taken.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.InventoryHelper;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

/** Counts the items that players buy from merchants. */
public class TradesListener extends StatisticIncreaseHandler implements Listener {

  /**
   * This is passed to getTakenAmount, so a shift-click counts only the items that fit in the
   * player's inventory.
   */
  private final InventoryHelper inventoryHelper;

  public TradesListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      InventoryHelper inventoryHelper) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
    this.inventoryHelper = inventoryHelper;
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onInventoryClick(InventoryClickEvent event) {
    // The test needs a MERCHANT inventory, a click on its RESULT slot and an actual item there.
    // Clicks on the payment slots are ignored.
    if (InventoryResults.isResultTaken(event, InventoryType.MERCHANT)) {
      // For example, a plain click on a result stack of 3 counts 3. A shift-click on a result of 3
      // with room for only 2 counts 2.
      int amount = InventoryResults.getTakenAmount(event, inventoryHelper);
      // A shift-click that finds no room gives 0, and no trade is recorded.
      if (amount > 0) {
        updateStatisticAndAwardAchievementsIfAvailable(event.getWhoClicked(),
            NormalAchievements.TRADES, amount);
      }
    }
  }
}
