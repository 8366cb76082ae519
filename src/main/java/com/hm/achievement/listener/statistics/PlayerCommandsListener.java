/*
 * Checks each command a player types against the subcategory keys of the PlayerCommands section in
 * the main config. It adds one to every subcategory whose key the command starts with. The leading
 * slash is dropped and both sides are lower-cased before they are compared.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.MultipleAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Counts the commands that players run, for each command prefix configured as a PlayerCommands
 * subcategory that the command starts with (case-insensitive).
 */
public class PlayerCommandsListener extends StatisticIncreaseHandler implements Listener {

  public PlayerCommandsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
    // Lower-casing both the command here and each key below makes the match case-insensitive. For
    // example, "/Home set" becomes "home set", which matches both the key "home" and the key "Home
    // set".
    String command = event.getMessage().toLowerCase();
    if (command.startsWith("/")) {
      // Only one leading slash is removed, so the keys are written without it.
      command = command.substring(1);
    }
    // The keys are read from config on every command. One command can match several keys, and each
    // match adds 1. Matching is by plain prefix, so a key "help" also matches "/helpop".
    for (String prefix : mainConfig.getKeys(MultipleAchievements.PLAYERCOMMANDS.toString())) {
      if (command.startsWith(prefix.toLowerCase())) {
        updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(),
            MultipleAchievements.PLAYERCOMMANDS, prefix, 1);
      }
    }
  }
}
