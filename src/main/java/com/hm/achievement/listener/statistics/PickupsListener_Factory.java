/*
 * Produces PickupsListener objects by holding five providers and resolving them lazily. The
 * constructor and create() only store the providers. get() queries each one in parameter order,
 * converts the boxed server version to an int and forwards all values to newInstance(), which
 * calls the listener constructor. newInstance() also works alone for code that already has the
 * concrete configuration, thresholds, cache manager and reward parser.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class PickupsListener_Factory
  implements Factory<PickupsListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Only assigns fields, so a provider that would fail is not touched until get() runs.
   */
  public PickupsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public PickupsListener get()
  {
    // Argument order here must match newInstance(); intValue() throws NullPointerException when
    // the version provider returns null.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get());
  }

  /**
   * Static form of the constructor, with identical parameters and order.
   */
  public static PickupsListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    return new PickupsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static PickupsListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser)
  {
    // Builds a fresh listener with new on each call and keeps no reference to it.
    return new PickupsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
