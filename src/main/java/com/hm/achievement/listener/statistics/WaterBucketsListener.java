/*
 * Counts one WaterBuckets action when a player fills a bucket with water, going through the
 * per-player cooldown of RateLimitedListener. A fill within StatisticCooldown seconds of the last
 * counted one only triggers the statistic-cooldown message.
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
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerBucketFillEvent;

/** Counts the buckets of water that players fill, at most once per cooldown. */
public class WaterBucketsListener extends RateLimitedListener {

  public WaterBucketsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      AdvancedAchievements advancedAchievements, CommentedYamlConfiguration langConfig, Logger logger) {
    // langConfig is passed to the parent, which reads the cooldown message from it.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, langConfig);
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerBucketFill(PlayerBucketFillEvent event) {
    // getItemStack is the bucket the player gets after filling, so WATER_BUCKET picks out water
    // fills and leaves out every other kind of fill.
    if (event.getItemStack().getType() == Material.WATER_BUCKET) {
      // Example with the default 10-second cooldown: a fill 3.2 s after the last counted one is
      // not counted. It reports (10000 - 3200 + 999) / 1000 = 7 seconds left.
      updateStatisticWithCooldown(event.getPlayer(), NormalAchievements.WATERBUCKETS);
    }
  }
}
