/*
 * Creates TreasuresListener objects for the dependency graph. Five javax.inject providers, one per
 * constructor argument, are stored when the factory is built and read only when get() runs. get()
 * then forwards the values to the static newInstance, and the static create method is an
 * alternative to calling the constructor.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class TreasuresListener_Factory implements Factory<TreasuresListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  public TreasuresListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    // The providers are only stored here; the values they supply are first requested in get().
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public TreasuresListener get() {
    // A new TreasuresListener is built on each call; the boxed server version becomes an int
    // argument to newInstance, and a null version ends in NullPointerException instead of a
    // listener.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get());
  }

  public static TreasuresListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    return new TreasuresListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  /**
   * Takes resolved values in the listener constructor's order and passes them straight through.
   */
  public static TreasuresListener newInstance(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser) {
    return new TreasuresListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser);
  }
}
