/*
 * Caches statistics and received achievements, reading each from the database on its first lookup.
 * Increments update the map and mark the key in changedStatistics. New achievements go into both
 * the received set and the per-player newAchievements queue. flushToDatabase writes and clears
 * both queues. cleanPlayerData flushes, then evicts one player's statistics and achievements, so
 * the next lookup reads them again.
 */
package com.hm.achievement.db;

import com.hm.achievement.category.Category;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Cleanable;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * The players' statistics and received achievements in memory. Each is read from the database on
 * first use, and what changed is written back by flushToDatabase, which the plugin runs
 * periodically, when a player's data is cleaned and on disable.
 */
public class CacheManager implements Cleanable {

  private final AbstractDatabaseManager databaseManager;
  /**
   * Holds read-only and changed values alike; only the keys in changedStatistics are written.
   */
  private final Map<StatisticKey, Long> statistics = new HashMap<>();
  /**
   * A key changed many times between flushes is written once, with its latest value, in
   * first-change order.
   */
  private final Set<StatisticKey> changedStatistics = new LinkedHashSet<>();
  private final Map<UUID, Set<String>> receivedAchievements = new HashMap<>();
  private final Map<UUID, Set<String>> newAchievements = new HashMap<>();

  public CacheManager(CommentedYamlConfiguration mainConfig, AbstractDatabaseManager databaseManager) {
    this.databaseManager = databaseManager;
  }

  /**
   * Category is compared by identity, which works for enum constants. Subcategory is compared
   * null-safely, so normal categories use null.
   */
  private static final class StatisticKey {
    final Category category;
    final String subcategory;
    final UUID uuid;

    StatisticKey(Category category, String subcategory, UUID uuid) {
      this.category = category;
      this.subcategory = subcategory;
      this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof StatisticKey)) {
        return false;
      }
      StatisticKey key = (StatisticKey) other;
      return category == key.category && Objects.equals(subcategory, key.subcategory) && uuid.equals(key.uuid);
    }

    @Override
    public int hashCode() {
      return Objects.hash(category, subcategory, uuid);
    }
  }

  /** The statistic of a category, or of a subcategory of a multiple category (else null). */
  public long getStatistic(Category category, String subcategory, UUID uuid) {
    // The database is read only on a miss. A failed read throws IllegalStateException and caches
    // nothing.
    return statistics.computeIfAbsent(new StatisticKey(category, subcategory, uuid), key -> {
      try {
        return databaseManager.getStatistic(category, subcategory, uuid);
      } catch (SQLException e) {
        throw new IllegalStateException("Could not read a statistic of " + uuid, e);
      }
    });
  }

  /** Adds the amount to the statistic and gives its new value. */
  public long getAndIncrementStatisticAmount(Category category, String subcategory, UUID uuid, long amount) {
    StatisticKey key = new StatisticKey(category, subcategory, uuid);
    // With 4 cached and an amount of 3, the value 7 is stored, marked as changed and returned.
    long value = getStatistic(category, subcategory, uuid) + amount;
    statistics.put(key, value);
    changedStatistics.add(key);
    return value;
  }

  public boolean hasPlayerAchievement(UUID uuid, String achievementName) {
    return getReceivedAchievements(uuid).contains(achievementName);
  }

  public int getPlayerTotalAchievements(UUID uuid) {
    return getReceivedAchievements(uuid).size();
  }

  public void registerNewlyReceivedAchievement(UUID uuid, String achievementName) {
    getReceivedAchievements(uuid).add(achievementName);
    // The received set is updated too, so hasPlayerAchievement is true before any flush.
    newAchievements.computeIfAbsent(uuid, u -> new LinkedHashSet<>()).add(achievementName);
  }

  private Set<String> getReceivedAchievements(UUID uuid) {
    return receivedAchievements.computeIfAbsent(uuid, u -> {
      try {
        // Copies into a new HashSet so later adds go into the cached set.
        return new HashSet<>(databaseManager.getPlayerAchievementNames(uuid));
      } catch (SQLException e) {
        throw new IllegalStateException("Could not read the achievements of " + uuid, e);
      }
    });
  }

  /** Writes the statistics and achievements that changed since the last write to the database. */
  public void flushToDatabase() {
    try {
      for (Iterator<StatisticKey> iterator = changedStatistics.iterator(); iterator.hasNext();) {
        StatisticKey key = iterator.next();
        databaseManager.updateStatistic(key.category, key.subcategory, key.uuid, statistics.get(key));
        // Each key is removed only after its write succeeds, so on an exception the unwritten keys
        // wait for the next flush.
        iterator.remove();
      }
      for (Iterator<Map.Entry<UUID, Set<String>>> iterator = newAchievements.entrySet().iterator(); iterator
          .hasNext();) {
        Map.Entry<UUID, Set<String>> entry = iterator.next();
        for (String achievementName : entry.getValue()) {
          databaseManager.registerAchievement(entry.getKey(), achievementName);
        }
        // A player's entry is removed only once all of its names are written. Names rewritten
        // after a partial failure just replace their rows.
        iterator.remove();
      }
    } catch (SQLException e) {
      throw new IllegalStateException("Could not write the cache to the database", e);
    }
  }

  @Override
  public void cleanPlayerData(UUID uuid) {
    flushToDatabase();
    // Nothing is lost because the flush emptied changedStatistics first. If the flush throws, no
    // eviction happens.
    statistics.keySet().removeIf(key -> key.uuid.equals(uuid));
    receivedAchievements.remove(uuid);
  }
}
