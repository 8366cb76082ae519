/*
 * Looks at each catch of a player's fishing rod that brings in an item, and adds one to the
 * Treasures statistic when that item is not a fish. Which material names count as fish depends on
 * serverVersion: RAW_FISH below 13, and the four names in FISH_SINCE_1_13 from 13 on.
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
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

/** Counts the treasures that players fish, that is the caught items that are not fish. */
public class TreasuresListener extends StatisticIncreaseHandler implements Listener {

  /**
   * These names are compared as strings against Material.name() of the caught stack, so no
   * Material constant for them is referenced.
   */
  private static final List<String> FISH_SINCE_1_13 = Arrays.asList("COD", "SALMON", "TROPICAL_FISH",
      "PUFFERFISH");

  public TreasuresListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerFish(PlayerFishEvent event) {
    // Only the CAUGHT_FISH state with an Item on the hook continues. Bites, failed attempts,
    // reeling in and hooked entities all return early.
    if (event.getState() != PlayerFishEvent.State.CAUGHT_FISH || !(event.getCaught() instanceof Item)) {
      return;
    }
    String caught = ((Item) event.getCaught()).getItemStack().getType().name();
    // For example, on version 13 or later SALMON is in the list and not counted, while a NAME_TAG
    // is counted. Below 13, a RAW_FISH is skipped and anything else is counted.
    boolean fish = serverVersion < 13 ? "RAW_FISH".equals(caught) : FISH_SINCE_1_13.contains(caught);
    if (!fish) {
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), NormalAchievements.TREASURES, 1);
    }
  }
}
