/*
 * Adds one to the FERTILISING statistic through the method inherited from
 * StatisticIncreaseHandler. Materials are compared by their name strings rather than by Material
 * constants, and bone meal is recognised by its item name together with its durability.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/** Counts the plants that players right-click with bone meal, on servers older than 1.13. */
public class FertilisingLegacyListener extends StatisticIncreaseHandler implements Listener {

  /**
   * These are the material names that count as plants; a clicked block whose name is not in this
   * list is ignored.
   */
  private static final List<String> PLANTS = Arrays.asList("SAPLING", "CROPS", "CARROT", "POTATO", "BEETROOT_BLOCK",
      "MELON_STEM", "PUMPKIN_STEM", "COCOA", "GRASS", "LONG_GRASS", "DOUBLE_PLANT", "BROWN_MUSHROOM", "RED_MUSHROOM");

  public FertilisingLegacyListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerInteract(PlayerInteractEvent event) {
    // The item is null when the hand is empty, and the check below tests for that before it reads
    // the item.
    ItemStack item = event.getItem();
    // Before 1.13, bone meal is the ink sack of data value 15.
    if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock() != null && item != null
        && "INK_SACK".equals(item.getType().name()) && item.getDurability() == 15
        && PLANTS.contains(event.getClickedBlock().getType().name())) {
      // Every condition must hold: a right-click on a block, an INK_SACK of durability 15 in hand,
      // and a block named in PLANTS. Clicking CROPS with it adds 1, while clicking STONE adds
      // nothing.
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), NormalAchievements.FERTILISING, 1);
    }
  }
}
