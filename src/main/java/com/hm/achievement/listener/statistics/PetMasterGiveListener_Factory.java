/*
 * Supplies PetMasterGiveListener objects through a factory that stores five providers and resolves
 * them only inside get(). get() pulls the configuration, server version, sorted thresholds, cache
 * manager and reward parser, then delegates to newInstance(), which calls the listener
 * constructor. create() and the constructor do the same thing, and newInstance() serves callers
 * that already hold the values.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class PetMasterGiveListener_Factory
  implements Factory<PetMasterGiveListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Only assigns fields; no provider is called here, so construction succeeds even when a
   * dependency cannot yet be produced.
   */
  public PetMasterGiveListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public PetMasterGiveListener get()
  {
    // The Integer from serverVersionProvider is unboxed with intValue(), so a null version ends in
    // NullPointerException before the listener is built.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order must match the field order used in get().
   */
  public static PetMasterGiveListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider)
  {
    return new PetMasterGiveListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider);
  }

  public static PetMasterGiveListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser)
  {
    // A new listener is created on every call, with nothing cached in this class.
    return new PetMasterGiveListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
