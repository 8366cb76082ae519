/*
 * Creates PetMasterReceiveListener objects on demand from five stored providers. Construction only
 * records the providers, and get() resolves all of them in argument order, unboxes the server
 * version and passes the results to newInstance(), which invokes the listener constructor.
 * newInstance() can be used on its own by code that already has the resolved values, while
 * create() is the static form of the constructor.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class PetMasterReceiveListener_Factory
  implements Factory<PetMasterReceiveListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Keeps references only; no provider is queried and no null check is made, so errors surface at
   * get() time.
   */
  public PetMasterReceiveListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public PetMasterReceiveListener get()
  {
    // Providers are called left to right in this argument list; intValue() throws
    // NullPointerException if the version provider returns null.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get());
  }

  /**
   * Equivalent to the constructor; both take providers in the order the listener constructor
   * expects.
   */
  public static PetMasterReceiveListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    return new PetMasterReceiveListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static PetMasterReceiveListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser)
  {
    // Uses new, so each call yields a separate listener instance.
    return new PetMasterReceiveListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
