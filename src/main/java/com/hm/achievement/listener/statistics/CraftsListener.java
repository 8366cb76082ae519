/*
 * On each craft click that was not cancelled, asks InventoryResults how many items the click
 * takes, with the help of the InventoryHelper. That amount is added to the CRAFTS statistic under
 * the result's material in lower case, through the method inherited from StatisticIncreaseHandler.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.MultipleAchievements;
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
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

/** Counts the items that players craft, by material. */
public class CraftsListener extends StatisticIncreaseHandler implements Listener {

  /**
   * This helper is handed to InventoryResults.getTakenAmount on every craft.
   */
  private final InventoryHelper inventoryHelper;

  public CraftsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      InventoryHelper inventoryHelper) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
    this.inventoryHelper = inventoryHelper;
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onCraftItem(CraftItemEvent event) {
    // The current item is the result in the clicked slot.
    ItemStack item = event.getCurrentItem();
    if (InventoryResults.isItem(item)) {
      int amount = InventoryResults.getTakenAmount(event, inventoryHelper);
      // An amount of zero is not recorded, so a click that takes nothing adds nothing.
      if (amount > 0) {
        // For example, if getTakenAmount reports 4 for torches, 4 is added under "torch".
        updateStatisticAndAwardAchievementsIfAvailable(event.getWhoClicked(), MultipleAchievements.CRAFTS,
            item.getType().name().toLowerCase(), amount);
      }
    }
  }
}
