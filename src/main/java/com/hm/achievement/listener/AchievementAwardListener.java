/*
 * Handles each AchievementAwardEvent in a fixed order: it registers the achievement in the
 * CacheManager, sends the two chat lines, runs the command rewards, gives the experience and item
 * rewards, then plays the sound and the optional firework. An empty command list, an experience of
 * zero or less and a null item each skip their step. The spawned firework goes to
 * FireworkListener, so the damage it does is cancelled.
 */
package com.hm.achievement.listener;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.AchievementAwardEvent;
import com.hm.achievement.utils.SoundPlayer;
import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

/**
 * Gives a player the achievement that an AchievementAwardEvent announces: records it, tells the
 * player, gives the rewards, plays the configured sound and launches a firework if config.yml asks.
 */
public class AchievementAwardListener implements Listener {

  private final CommentedYamlConfiguration mainConfig;
  private final CommentedYamlConfiguration langConfig;
  private final CacheManager cacheManager;
  private final SoundPlayer soundPlayer;
  private final FireworkListener fireworkListener;

  public AchievementAwardListener(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      CacheManager cacheManager, SoundPlayer soundPlayer, FireworkListener fireworkListener) {
    this.mainConfig = mainConfig;
    this.langConfig = langConfig;
    this.cacheManager = cacheManager;
    this.soundPlayer = soundPlayer;
    this.fireworkListener = fireworkListener;
  }

  /**
   * MONITOR runs this after the handlers of every lower priority.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onAchievementAward(AchievementAwardEvent event) {
    Player player = event.getPlayer();
    // The achievement is registered before any message or reward is given.
    cacheManager.registerNewlyReceivedAchievement(player.getUniqueId(), event.getName());
    player.sendMessage(langConfig.getString("achievement-new").replace("NAME", event.getDisplayName()));
    player.sendMessage(event.getMessage());
    for (String command : event.getCommandRewards()) {
      // Each command runs as the console sender, not as the player, so the player's own
      // permissions do not limit it.
      Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
    }
    if (event.getExperienceReward() > 0) {
      player.giveExp(event.getExperienceReward());
    }
    ItemStack item = event.getItemReward();
    if (item != null) {
      // addItem returns the stacks that did not fit, and each one is dropped at the player's
      // location rather than lost. For example, a stack of 64 with room for 10 leaves 54 to drop.
      player.getInventory().addItem(item).values()
          .forEach(leftOver -> player.getWorld().dropItemNaturally(player.getLocation(), leftOver));
    }
    // When the Sound key is absent, an empty string is passed to SoundPlayer.
    soundPlayer.playSound(player, mainConfig.getString("Sound", ""));
    if (mainConfig.getBoolean("Firework", false)) {
      fireworkListener.addFirework(player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK));
    }
  }
}
