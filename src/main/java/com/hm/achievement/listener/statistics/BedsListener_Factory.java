/*
 * Produces BedsListener instances for the injector from eight providers, three more than the
 * simpler statistic listeners need: the plugin object, a language configuration and a Logger.
 * create() and the constructor only store the providers. get() resolves all eight on each call and
 * passes them to newInstance(), which constructs a new BedsListener every time. mainConfigProvider
 * and langConfigProvider have the same type, so only their position tells them apart.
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

public final class BedsListener_Factory implements Factory<BedsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  /**
   * Shares its type with mainConfigProvider. The compiler cannot catch the two being swapped, so
   * any edit to parameter order must keep main configuration before language configuration
   * everywhere in this class.
   */
  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<Logger> loggerProvider;

  public BedsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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
  public BedsListener get() {
    // All eight providers are called in this left-to-right order on every get().
    // serverVersionProvider's Integer is unboxed to int, so a null value throws
    // NullPointerException before the constructor runs.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(),
        advancedAchievementsProvider.get(), langConfigProvider.get(), loggerProvider.get());
  }

  public static BedsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider) {
    // Stores the providers in the same order the constructor declares them. No provider is called
    // until get().
    return new BedsListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider,
        advancedAchievementsProvider, langConfigProvider, loggerProvider);
  }

  /**
   * Positional hand-off to the BedsListener constructor. The sixth argument is the plugin object
   * and the seventh is the language configuration, which the constructor receives after the reward
   * parser.
   */
  public static BedsListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, AdvancedAchievements advancedAchievements,
      CommentedYamlConfiguration langConfig, Logger logger) {
    return new BedsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser,
        advancedAchievements, langConfig, logger);
  }
}
