package com.hm.achievement.config;

import com.hm.achievement.category.Category;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

/**
 * Brings a user's older configuration file up to date: each setting of the bundled file that the
 * user's file lacks is added, with its comments. The user's own values stay. An achievement
 * category is one setting: a missing one is added whole, an existing one is left as the user set it.
 */
public class FileUpdater {

  private final Logger logger;

  public FileUpdater(Logger logger, int serverVersion) {
    this.logger = logger;
  }

  public void updateFile(CommentedYamlConfiguration userFile, CommentedYamlConfiguration bundledFile)
      throws IOException {
    // The file is saved only when a setting was added, so an up-to-date file is not rewritten.
    if (addMissingSettings(userFile, bundledFile, "")) {
      userFile.save();
    }
  }

  private boolean addMissingSettings(CommentedYamlConfiguration userFile, CommentedYamlConfiguration bundledFile,
      String section) {
    boolean changed = false;
    for (String key : bundledFile.getKeys(section)) {
      String path = section.isEmpty() ? key : section + "." + key;
      boolean isSection = bundledFile.isConfigurationSection(path);
      if (!userFile.contains(path)) {
        // A missing section is added empty. The recursion below then adds its keys one by one,
        // each with its own comment and log line.
        userFile.set(path, isSection ? new LinkedHashMap<>() : bundledFile.get(path), bundledFile.getComment(path));
        logger.info("Added the setting " + path + " to " + userFile.getName() + ".");
        changed = true;
      } else if (isCategory(section, key)) {
        continue;
      }
      if (isSection && userFile.isConfigurationSection(path)) {
        changed |= addMissingSettings(userFile, bundledFile, path);
      }
    }
    return changed;
  }

  private static boolean isCategory(String section, String key) {
    return section.isEmpty() && Category.allCategories().map(Category::toString).anyMatch(key::equals);
  }
}
