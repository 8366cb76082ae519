/*
 * Hands each bed entry that was not cancelled to updateStatisticWithCooldown from
 * RateLimitedListener, under the BEDS category.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerBedEnterEvent;

/** Counts the times players enter a bed, at most once per cooldown. */
public class BedsListener extends RateLimitedListener {

  /**
   * The main and language configs, the version, the thresholds, the CacheManager and the
   * RewardParser go to RateLimitedListener.
   */
  public BedsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      AdvancedAchievements advancedAchievements, CommentedYamlConfiguration langConfig, Logger logger) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, langConfig);
  }

  /**
   * A bed entry whose event was cancelled is not counted.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerBedEnter(PlayerBedEnterEvent event) {
    // updateStatisticWithCooldown in RateLimitedListener receives the player and the category and
    // decides whether this entry counts.
    updateStatisticWithCooldown(event.getPlayer(), NormalAchievements.BEDS);
  }
}
