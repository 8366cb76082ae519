package com.hm.achievement.utils;

import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Reads the Reward section of an achievement in config.yml: Command (one or a list, PLAYER standing
 * for the player's name), Experience, and Item ("material amount").
 */
public class RewardParser {

  private final CommentedYamlConfiguration mainConfig;
  private final MaterialHelper materialHelper;

  public RewardParser(CommentedYamlConfiguration mainConfig, MaterialHelper materialHelper) {
    this.mainConfig = mainConfig;
    this.materialHelper = materialHelper;
  }

  public List<String> getCommandRewards(String achievementPath, Player player) {
    List<String> commands = new ArrayList<>();
    for (String command : mainConfig.getStringList(achievementPath + ".Reward.Command")) {
      // Every occurrence of PLAYER is replaced, even inside a longer word.
      commands.add(command.replace("PLAYER", player.getName()));
    }
    return commands;
  }

  public int getExperienceReward(String achievementPath) {
    // An absent Experience gives 0.
    return mainConfig.getInt(achievementPath + ".Reward.Experience", 0);
  }

  /** The item of the reward, or null when there is none or its material is invalid. */
  public ItemStack getItemReward(String achievementPath) {
    String item = mainConfig.getString(achievementPath + ".Reward.Item");
    if (item == null) {
      return null;
    }
    // Trimmed and split on runs of whitespace, so " diamond   3 " gives "diamond" and "3"; words
    // after the amount are ignored.
    String[] parts = item.trim().split("\\s+");
    Material material = materialHelper.matchMaterial(parts[0], "the Item reward of " + achievementPath);
    // Without an amount one item is given; an amount that is not an integer throws
    // NumberFormatException.
    return material == null ? null : new ItemStack(material, parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
  }
}
