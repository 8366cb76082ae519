/*
 * Supplies WaterBucketsListener objects to the dependency graph from eight javax.inject providers.
 * These are the five common to SnowballsListener_Factory plus the plugin instance, a second
 * CommentedYamlConfiguration for language settings and a Logger. The constructor and static create
 * only store the providers. get() reads each one in argument order and passes the values to static
 * newInstance, which calls the listener constructor.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.inject.Provider;

public final class WaterBucketsListener_Factory implements Factory<WaterBucketsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  /**
   * Has the same type as mainConfigProvider, so the compiler cannot catch the two being swapped;
   * the constructor, create, get() and newInstance all keep the main configuration first and the
   * language configuration seventh.
   */
  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<Logger> loggerProvider;

  public WaterBucketsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.advancedAchievementsProvider = advancedAchievementsProvider;
    this.langConfigProvider = langConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WaterBucketsListener get() {
    // Every call resolves all eight providers and builds a new listener; the Integer version is
    // unboxed to int, so a null there throws NullPointerException.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(),
        advancedAchievementsProvider.get(), langConfigProvider.get(), loggerProvider.get());
  }

  public static WaterBucketsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider) {
    // Forwards the providers in the constructor's exact order; reordering the two configuration
    // providers would still compile but would pass the language file as the main one.
    return new WaterBucketsListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider,
        advancedAchievementsProvider, langConfigProvider, loggerProvider);
  }

  public static WaterBucketsListener newInstance(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, AdvancedAchievements advancedAchievements,
      CommentedYamlConfiguration langConfig, Logger logger) {
    // Direct construction path for callers that already hold the eight values, with no provider
    // lookups.
    return new WaterBucketsListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser, advancedAchievements, langConfig, logger);
  }
}
