package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Cleanable;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * A statistics listener that counts a player's action at most once per cooldown (StatisticCooldown
 * seconds in config.yml) and tells the player, during the cooldown, how long is left.
 */
public abstract class RateLimitedListener extends StatisticIncreaseHandler implements Listener, Cleanable {

  private final CommentedYamlConfiguration langConfig;
  /**
   * The time in milliseconds of each player's last counted action. Entries are removed by
   * cleanPlayerData.
   */
  private final Map<UUID, Long> lastCountedActions = new HashMap<>();

  protected RateLimitedListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      CommentedYamlConfiguration langConfig) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
    this.langConfig = langConfig;
  }

  /** Counts the action, unless the player's last counted one is less than the cooldown ago. */
  protected void updateStatisticWithCooldown(Player player, NormalAchievements category) {
    long now = System.currentTimeMillis();
    // Seconds from the config converted to milliseconds, with a default of 10. The long multiplier
    // avoids int overflow for large values.
    long cooldownMillis = mainConfig.getInt("StatisticCooldown", 10) * 1000L;
    Long lastCounted = lastCountedActions.get(player.getUniqueId());
    // No entry means the player has no counted action on record, so the action is counted at once.
    if (lastCounted != null && now - lastCounted < cooldownMillis) {
      // Rounds the remaining time up to whole seconds, so it never shows 0 while still blocked.
      // With a 10000 ms cooldown and 2500 ms elapsed, 7500 ms remain, which shows as 8.
      long secondsLeft = (cooldownMillis - (now - lastCounted) + 999) / 1000;
      // TIME in the language message is replaced by the seconds left.
      player.sendMessage(langConfig.getString("statistic-cooldown")
          .replace("TIME", Long.toString(secondsLeft)));
      return;
    }
    // Only counted actions refresh the timestamp, so blocked attempts do not extend the cooldown.
    lastCountedActions.put(player.getUniqueId(), now);
    updateStatisticAndAwardAchievementsIfAvailable(player, category, 1);
  }

  @Override
  public void cleanPlayerData(UUID uuid) {
    lastCountedActions.remove(uuid);
  }
}
