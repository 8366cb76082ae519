/*
 * Adds one to the PetMasterReceive statistic of the new owner for each PetMaster ownership change.
 * The give side of the same event is counted separately, for the old owner, by
 * PetMasterGiveListener.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import pets.PetOwnershipChangeEvent;

/** Counts the pets that players receive with the PetMaster plugin. */
public class PetMasterReceiveListener extends StatisticIncreaseHandler implements Listener {

  public PetMasterReceiveListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }

  /**
   * This handler runs at MONITOR and skips cancelled events, so a transfer stopped by another
   * listener adds nothing to the new owner's statistic.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPetOwnershipChange(PetOwnershipChangeEvent event) {
    updateStatisticAndAwardAchievementsIfAvailable(event.getNewOwner(),
        NormalAchievements.PETMASTERRECEIVE, 1);
  }
}
