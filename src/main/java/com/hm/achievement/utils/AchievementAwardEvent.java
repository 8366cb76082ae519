/*
 * Carries one award from the threshold check to the listeners of the event. It holds the player,
 * the achievement's config name and display name, its message, and the rewards already read from
 * config. All fields are final, set once in the constructor and returned by their getters as
 * given.
 */
package com.hm.achievement.utils;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/** A player reached the threshold of an achievement that they have not received yet. */
public class AchievementAwardEvent extends Event {

  private final Player player;
  private final String name;
  private final String displayName;
  private final String message;
  /**
   * Commands arrive with PLAYER already replaced by the player's name, since
   * RewardParser.getCommandRewards builds this list.
   */
  private final List<String> commandRewards;
  /**
   * 0 when the achievement configures no experience.
   */
  private final int experienceReward;
  private final ItemStack itemReward;

  public AchievementAwardEvent(Player player, String name, String displayName, String message,
      List<String> commandRewards, int experienceReward, ItemStack itemReward) {
    this.player = player;
    this.name = name;
    this.displayName = displayName;
    this.message = message;
    this.commandRewards = commandRewards;
    this.experienceReward = experienceReward;
    this.itemReward = itemReward;
  }

  public Player getPlayer() {
    return player;
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getMessage() {
    return message;
  }

  public List<String> getCommandRewards() {
    return commandRewards;
  }

  public int getExperienceReward() {
    return experienceReward;
  }

  /** The item to give, or null. */
  public ItemStack getItemReward() {
    return itemReward;
  }
}
