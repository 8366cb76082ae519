/*
 * Builds MusicDiscsListener objects for dependency injection by keeping one Provider per
 * constructor argument and resolving them only when get() is called. The constructor and create()
 * just store the eight providers. get() asks each provider for its value, unboxes the server
 * version and passes everything to newInstance(), which calls the listener constructor. Callers
 * that already hold the plain values can call newInstance() directly and skip the providers.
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

/**
 * Implements Factory so an injector can request a listener without knowing its constructor; its
 * only state is the final provider fields set once at construction.
 */
public final class MusicDiscsListener_Factory
  implements Factory<MusicDiscsListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;
  private final Provider<AdvancedAchievements> advancedAchievementsProvider;
  /**
   * This has the same type as mainConfigProvider, so swapping the two still compiles but passes
   * the language file in as the main configuration; keep every argument list in this class in the
   * listener constructor's order.
   */
  private final Provider<CommentedYamlConfiguration> langConfigProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them or checking for null, so a missing provider only
   * fails later, when get() dereferences it.
   */
  public MusicDiscsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<AdvancedAchievements> advancedAchievementsProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider)
  {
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
  public MusicDiscsListener get()
  {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // intValue() throws NullPointerException if the server-version provider yields null.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get(), this.advancedAchievementsProvider.get(), this.langConfigProvider.get(), this.loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static MusicDiscsListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<AdvancedAchievements> advancedAchievementsProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider)
  {
    return new MusicDiscsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, advancedAchievementsProvider, langConfigProvider, loggerProvider);
  }

  /**
   * Each call builds a new listener with new and caches nothing here, so two get() calls return
   * two distinct listeners.
   */
  public static MusicDiscsListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, AdvancedAchievements advancedAchievements, CommentedYamlConfiguration langConfig, Logger logger)
  {
    return new MusicDiscsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, advancedAchievements, langConfig, logger);
  }
}
