/*
 * Adds a fixed slice of play time to every online player on each run, then checks the PlayedTime
 * thresholds with the new total. The time is counted, not measured: each run adds PERIOD_TICKS *
 * MILLIS_PER_TICK = 200 * 50 = 10,000 ms, which is only correct if the run really happens every
 * PERIOD_TICKS ticks. The total is stored in milliseconds and turned into hours only for the
 * threshold check.
 */
package com.hm.achievement.runnable;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Run every PERIOD_TICKS ticks: adds the time since the last run, in milliseconds, to the PlayedTime
 * of every online player. PlayedTime thresholds are in hours.
 */
public class AchievePlayTimeRunnable extends StatisticIncreaseHandler implements Runnable {

  public static final long PERIOD_TICKS = 200;
  /**
   * Nominal length of a server tick at 20 ticks per second; a server that runs slower makes the
   * counted time run ahead of real time.
   */
  private static final long MILLIS_PER_TICK = 50;
  private static final long MILLIS_PER_HOUR = 3_600_000;

  public AchievePlayTimeRunnable(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  @Override
  public void run() {
    for (Player player : Bukkit.getOnlinePlayers()) {
      long playedTime = cacheManager.getAndIncrementStatisticAmount(NormalAchievements.PLAYEDTIME, null,
          player.getUniqueId(), PERIOD_TICKS * MILLIS_PER_TICK);
      // Integer division truncates, so 3,599,999 ms still gives 0 hours. A 1-hour threshold is
      // reached after 360 runs (72,000 ticks).
      checkThresholdsAndAchievements(player, NormalAchievements.PLAYEDTIME.toString(), playedTime / MILLIS_PER_HOUR);
    }
  }
}
