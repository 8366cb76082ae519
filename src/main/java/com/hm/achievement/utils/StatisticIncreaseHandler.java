/*
 * Adds an increment to a player's statistic through the cache, then walks the ascending thresholds
 * of that category. For each reached threshold the player does not yet hold, it fires an
 * AchievementAwardEvent. Subclasses such as the play-time runnable reuse the check with a value of
 * their own.
 */
package com.hm.achievement.utils;

import com.hm.achievement.category.MultipleAchievements;
import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Increases players' statistics and announces, with an AchievementAwardEvent, each achievement whose
 * threshold a statistic reached and that the player has not received yet.
 */
public class StatisticIncreaseHandler {

  protected final CommentedYamlConfiguration mainConfig;
  protected final int serverVersion;
  /**
   * Keyed by category or category.subcategory. Each list must be ascending, because the check
   * stops at the first threshold above the value.
   */
  protected final Map<String, List<Long>> sortedThresholds;
  protected final CacheManager cacheManager;
  protected final RewardParser rewardParser;

  public StatisticIncreaseHandler(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    this.mainConfig = mainConfig;
    this.serverVersion = serverVersion;
    this.sortedThresholds = sortedThresholds;
    this.cacheManager = cacheManager;
    this.rewardParser = rewardParser;
  }

  public void updateStatisticAndAwardAchievementsIfAvailable(Player player, NormalAchievements category,
      int incrementValue) {
    // The amount returned here is treated as the player's current total for the threshold check.
    long amount = cacheManager.getAndIncrementStatisticAmount(category, null, player.getUniqueId(), incrementValue);
    checkThresholdsAndAchievements(player, category.toString(), amount);
  }

  public void updateStatisticAndAwardAchievementsIfAvailable(Player player, MultipleAchievements category,
      String subcategory, int incrementValue) {
    long amount = cacheManager.getAndIncrementStatisticAmount(category, subcategory, player.getUniqueId(),
        incrementValue);
    // A Breaks listener with subcategory stone checks "Breaks.stone", whose threshold 1 is read
    // from config under "Breaks.stone.1".
    checkThresholdsAndAchievements(player, category + "." + subcategory, amount);
  }

  /** Announces the achievements of the category (or category.subcategory) up to the value. */
  protected void checkThresholdsAndAchievements(Player player, String categoryPath, long currentValue) {
    // A path with no thresholds yields an empty list, so nothing is checked.
    for (long threshold : sortedThresholds.getOrDefault(categoryPath, Collections.emptyList())) {
      // Returning rather than skipping relies on ascending order. With thresholds [1, 2, 3] and
      // value 2, thresholds 1 and 2 are checked and 3 ends the loop.
      if (threshold > currentValue) {
        return;
      }
      String path = categoryPath + "." + threshold;
      String name = mainConfig.getString(path + ".Name");
      // A reached threshold fires again on each later increment until the cache reports the
      // achievement as held.
      if (!cacheManager.hasPlayerAchievement(player.getUniqueId(), name)) {
        // DisplayName defaults to Name, and Message defaults to an empty string. The rewards are
        // read from config at award time.
        Bukkit.getPluginManager().callEvent(new AchievementAwardEvent(player, name,
            mainConfig.getString(path + ".DisplayName", name), mainConfig.getString(path + ".Message", ""),
            rewardParser.getCommandRewards(path, player), rewardParser.getExperienceReward(path),
            rewardParser.getItemReward(path)));
      }
    }
  }
}
