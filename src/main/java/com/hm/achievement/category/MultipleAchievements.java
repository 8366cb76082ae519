package com.hm.achievement.category;

/**
 * The categories that count one statistic per player and subcategory, such as a block's material
 * or an entity's type.
 */
public enum MultipleAchievements implements Category {
  BREAKS("Breaks"),
  PLACES("Places"),
  CRAFTS("Crafts"),
  BREEDING("Breeding"),
  TARGETSSHOT("TargetsShot"),
  PLAYERCOMMANDS("PlayerCommands");

  /**
   * The section name in config.yml. The keys under it are the subcategories, each holding its own
   * thresholds.
   */
  private final String categoryName;

  MultipleAchievements(String categoryName) {
    this.categoryName = categoryName;
  }

  @Override
  public String toString() {
    return categoryName;
  }
}
