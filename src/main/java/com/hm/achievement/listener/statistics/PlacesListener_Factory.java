/*
 * Hands out PlacesListener objects built from five providers that are resolved only when one is
 * requested. The constructor and create() record the providers, get() calls each provider once per
 * request and unboxes the server version, and newInstance() passes the resolved values straight to
 * the listener constructor. Because nothing is cached, each get() call resolves the providers
 * again and builds a new listener.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class PlacesListener_Factory
  implements Factory<PlacesListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null.
   */
  public PlacesListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public PlacesListener get()
  {
    // Java evaluates these provider calls left to right; a null Integer from serverVersionProvider
    // makes intValue() throw NullPointerException.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get());
  }

  /**
   * Same effect as the constructor, with parameters in the order used by get().
   */
  public static PlacesListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    return new PlacesListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static PlacesListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser)
  {
    // Each call constructs a separate listener with new.
    return new PlacesListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
