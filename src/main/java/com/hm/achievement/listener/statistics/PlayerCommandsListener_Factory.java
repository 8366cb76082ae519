/*
 * Creates PlayerCommandsListener objects from five stored providers. Construction just records the
 * providers. get() resolves the main configuration, server version, sorted thresholds, cache
 * manager and reward parser in that order, unboxes the version and calls newInstance(), which
 * invokes the listener constructor. create() offers the same construction in static form, and
 * newInstance() serves callers that already hold the values instead of providers.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class PlayerCommandsListener_Factory
  implements Factory<PlayerCommandsListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Performs no provider calls, so an unavailable dependency is only detected when get() runs.
   */
  public PlayerCommandsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public PlayerCommandsListener get()
  {
    // Evaluation runs left to right over this argument list; intValue() throws
    // NullPointerException if the server-version provider returns null.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get());
  }

  /**
   * Static equivalent of the constructor; keep its parameter order in step with the fields.
   */
  public static PlayerCommandsListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    return new PlayerCommandsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static PlayerCommandsListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser)
  {
    // A new listener comes from every call; this class keeps no instance.
    return new PlayerCommandsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
