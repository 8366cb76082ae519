/*
 * Answers PlaceholderAPI requests under the aach identifier by reading the player's values from
 * CacheManager. Three fixed identifiers are tried first, then each normal category name, then each
 * multiple category name followed by an underscore and a subcategory. The first match wins. A
 * disabled category or an unknown identifier gives null.
 */
package com.hm.achievement.placeholder;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.category.Category;
import com.hm.achievement.category.MultipleAchievements;
import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.Map;
import java.util.Set;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

/**
 * The PlaceholderAPI placeholders %aach_achievements%, %aach_achievements_percentage%,
 * %aach_total_achievements%, %aach_&lt;category&gt;% and %aach_&lt;category&gt;_&lt;subcategory&gt;%.
 */
public class AchievementPlaceholderHook extends PlaceholderExpansion {

  private final AdvancedAchievements advancedAchievements;
  private final CacheManager cacheManager;
  private final Set<Category> disabledCategories;
  /**
   * Only the size of this map is used here, as the total number of achievements, both for the
   * percentage and for total_achievements.
   */
  private final Map<String, String> namesToDisplayNames;

  public AchievementPlaceholderHook(AdvancedAchievements advancedAchievements, CommentedYamlConfiguration mainConfig,
      CacheManager cacheManager, Set<Category> disabledCategories, Map<String, String> namesToDisplayNames) {
    this.advancedAchievements = advancedAchievements;
    this.cacheManager = cacheManager;
    this.disabledCategories = disabledCategories;
    this.namesToDisplayNames = namesToDisplayNames;
  }

  @Override
  public String getIdentifier() {
    // This is the prefix of every placeholder handled here, as in %aach_achievements%.
    return "aach";
  }

  @Override
  public String getAuthor() {
    // The authors come from the plugin description and are joined with a comma and a space.
    return String.join(", ", advancedAchievements.getDescription().getAuthors());
  }

  @Override
  public String getVersion() {
    return advancedAchievements.getDescription().getVersion();
  }

  @Override
  public String onPlaceholderRequest(Player player, String identifier) {
    // Without a player there is nothing to read, so null is returned.
    if (player == null) {
      return null;
    }
    // This value is fetched before the identifier is checked, so it is read even for category
    // placeholders that do not use it.
    int achievements = cacheManager.getPlayerTotalAchievements(player.getUniqueId());
    if ("achievements".equalsIgnoreCase(identifier)) {
      return String.valueOf(achievements);
    } else if ("achievements_percentage".equalsIgnoreCase(identifier)) {
      // For example, 15 achievements out of 60 gives 25.00%. An empty map gives 0.00% instead of a
      // division by zero. The decimal separator follows the default locale.
      return String.format("%.2f%%", namesToDisplayNames.isEmpty() ? 0.0
          : 100.0 * achievements / namesToDisplayNames.size());
    } else if ("total_achievements".equalsIgnoreCase(identifier)) {
      return String.valueOf(namesToDisplayNames.size());
    }
    for (NormalAchievements category : NormalAchievements.values()) {
      // A disabled normal category does not return here. It falls through to the multiple-category
      // loop and ends in null unless some multiple-category prefix matches.
      if (category.toString().equalsIgnoreCase(identifier) && !disabledCategories.contains(category)) {
        return String.valueOf(cacheManager.getStatistic(category, null, player.getUniqueId()));
      }
    }
    for (MultipleAchievements category : MultipleAchievements.values()) {
      String prefix = category + "_";
      // The prefix test is case-insensitive. For a category whose text is Places, the identifier
      // places_stone gives the subcategory stone. The subcategory keeps the identifier's own case.
      if (identifier.toLowerCase().startsWith(prefix.toLowerCase()) && !disabledCategories.contains(category)) {
        String subcategory = identifier.substring(prefix.length());
        return String.valueOf(cacheManager.getStatistic(category, subcategory, player.getUniqueId()));
      }
    }
    // An identifier that matched nothing above, or that named a disabled category, yields null.
    return null;
  }
}
