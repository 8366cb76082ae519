/*
 * Builds WinRaidListener objects for the dependency graph from five javax.inject providers, one
 * for each constructor argument. The constructor or the static create method keeps the providers
 * as fields, and they are read only in get(). get() hands the resolved values to the static
 * newInstance, which can also be called directly with ready values.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class WinRaidListener_Factory implements Factory<WinRaidListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Typed Integer because a Provider cannot hold a primitive; get() unboxes the value for
   * newInstance's int parameter, so a null leads to NullPointerException.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  public WinRaidListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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
  public WinRaidListener get() {
    // No instance is kept between calls: each call reads every provider again and constructs a new
    // WinRaidListener.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get());
  }

  public static WinRaidListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
    return new WinRaidListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  /**
   * Arguments go to the WinRaidListener constructor in the same order they are received.
   */
  public static WinRaidListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser) {
    return new WinRaidListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser);
  }
}
