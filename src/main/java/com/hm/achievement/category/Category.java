package com.hm.achievement.category;

import java.util.stream.Stream;

/**
 * A category of statistics that achievements are set on. Its toString() gives its section name in
 * config.yml.
 */
public interface Category {

  /** Every category, the normal ones first. */
  static Stream<Category> allCategories() {
    return Stream.of(NormalAchievements.values(), MultipleAchievements.values()).flatMap(Stream::of);
  }

  /** The name of the category's database table. */
  default String toDBName() {
    // The table name is the config name in lower case, e.g. "TargetsShot" gives "targetsshot".
    return toString().toLowerCase();
  }
}
