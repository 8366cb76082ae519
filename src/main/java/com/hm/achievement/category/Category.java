package com.hm.achievement.category;

/**
 * A category of statistics that achievements are set on. Its toString() gives its section name in
 * config.yml.
 */
public interface Category {

  /** The name of the category's database table. */
  default String toDBName() {
    return toString().toLowerCase();
  }
}
