/*
 * Makes BreedingListener objects on request from the injector. The five stored providers cover the
 * main configuration, server version, sorted threshold map, cache manager and reward parser. They
 * are resolved only inside get(), whose values go through newInstance() to a fresh constructor
 * call, so every get() returns a separate listener.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class BreedingListener_Factory implements Factory<BreedingListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  public BreedingListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public BreedingListener get() {
    // Evaluation runs left to right over the providers each time. The Integer version is converted
    // to int here, so a null from its provider raises NullPointerException.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get());
  }

  public static BreedingListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    // Only wraps the providers. Building the factory never triggers a provider, so dependencies
    // that are not ready yet are not touched until get().
    return new BreedingListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  /**
   * Static constructor call taking values that are already resolved. get() depends on it, so a
   * change to the BreedingListener constructor must be mirrored in these parameters and in get().
   */
  public static BreedingListener newInstance(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser) {
    return new BreedingListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
