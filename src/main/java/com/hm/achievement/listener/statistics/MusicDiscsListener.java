/*
 * Counts one MusicDiscs action when a player right-clicks a jukebox while holding a record, going
 * through the cooldown logic of RateLimitedListener. The cooldown is kept per player and read from
 * StatisticCooldown in config.yml on each call. A second disc put in within that time is not
 * counted, and the player is sent the number of seconds left instead.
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
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/** Counts the music discs that players put in jukeboxes, at most once per cooldown. */
public class MusicDiscsListener extends RateLimitedListener {

  public MusicDiscsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      AdvancedAchievements advancedAchievements, CommentedYamlConfiguration langConfig, Logger logger) {
    // langConfig goes to the parent, which reads the statistic-cooldown message from it when an
    // action falls inside the cooldown.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, langConfig);
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerInteract(PlayerInteractEvent event) {
    // The null checks come before each getType call, so a click with no block or an empty hand
    // stops the test before a null is dereferenced.
    if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock() != null
        && event.getClickedBlock().getType() == Material.JUKEBOX && event.getItem() != null
        && event.getItem().getType().isRecord()) {
      updateStatisticWithCooldown(event.getPlayer(), NormalAchievements.MUSICDISCS);
    }
  }
}
