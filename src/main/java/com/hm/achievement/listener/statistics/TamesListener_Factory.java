/*
 * Creates TamesListener objects for the dependency graph from five javax.inject providers, which
 * are stored at construction and read only when get() is called. The static create method builds a
 * factory around the providers, and the static newInstance calls the listener constructor with
 * plain values. get() reads every provider and forwards the values to newInstance.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class TamesListener_Factory implements Factory<TamesListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  public TamesListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    // The providers are stored without being called, so the configuration, cache and reward parser
    // are not resolved until a listener is requested.
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public TamesListener get() {
    // serverVersionProvider yields an Integer that is unboxed into an int here, so a null version
    // fails with NullPointerException before the listener is built; each call produces a new
    // TamesListener.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get());
  }

  public static TamesListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    return new TamesListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static TamesListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser) {
    return new TamesListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser);
  }
}
