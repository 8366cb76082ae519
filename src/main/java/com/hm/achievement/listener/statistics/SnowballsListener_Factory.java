/*
 * Supplies SnowballsListener objects to the dependency graph. It holds one javax.inject Provider
 * per constructor argument and resolves none of them until get() runs. create wraps a set of
 * providers in a factory, and newInstance takes values that are already resolved and calls the
 * listener constructor directly. get() connects the two by reading each provider and passing the
 * results to newInstance.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class SnowballsListener_Factory implements Factory<SnowballsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Provider needs a reference type, so the version is boxed here and unboxed into newInstance's
   * int parameter; a null from this provider makes get() throw NullPointerException.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  public SnowballsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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
  public SnowballsListener get() {
    // Every call reads each provider once, in constructor-argument order, and constructs a new
    // listener, so repeated calls never return the same listener object.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get());
  }

  public static SnowballsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    return new SnowballsListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static SnowballsListener newInstance(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser) {
    return new SnowballsListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser);
  }
}
