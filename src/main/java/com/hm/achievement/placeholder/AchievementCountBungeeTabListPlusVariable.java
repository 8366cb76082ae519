/*
 * Provides a BungeeTabListPlus variable named aach_achievements. Its value for a player is that
 * player's total number of achievements from CacheManager, written as a decimal string.
 */
package com.hm.achievement.placeholder;

import codecrafter47.bungeetablistplus.api.bukkit.Variable;
import com.hm.achievement.db.CacheManager;
import org.bukkit.entity.Player;

/** The BungeeTabListPlus variable aach_achievements: the number of achievements a player received. */
public class AchievementCountBungeeTabListPlusVariable extends Variable {

  private final CacheManager cacheManager;

  public AchievementCountBungeeTabListPlusVariable(CacheManager cacheManager) {
    super("aach_achievements");
    this.cacheManager = cacheManager;
  }

  @Override
  public String getReplacement(Player player) {
    // The value is read from CacheManager on each call, so it follows the cache as achievements
    // are received.
    return String.valueOf(cacheManager.getPlayerTotalAchievements(player.getUniqueId()));
  }
}
