/*
 * Builds RiptidesListener objects by keeping five providers and resolving them only on request.
 * The constructor and create() store the providers, get() queries them in field order and turns
 * the boxed server version into an int, and newInstance() forwards the values to the listener
 * constructor. Code that already has the resolved dependencies can call newInstance() directly.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class RiptidesListener_Factory
  implements Factory<RiptidesListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Field assignment only; providers are neither invoked nor null-checked here.
   */
  public RiptidesListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public RiptidesListener get()
  {
    // Each provider is called once per get(), left to right; intValue() throws
    // NullPointerException if the version provider yields null.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static RiptidesListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    return new RiptidesListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static RiptidesListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser)
  {
    // Uses new, so every call returns a distinct listener.
    return new RiptidesListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
