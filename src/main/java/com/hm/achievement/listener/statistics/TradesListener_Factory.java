/*
 * Builds TradesListener objects for the dependency graph from six javax.inject providers: the same
 * five as SnowballsListener_Factory plus one for InventoryHelper. The constructor and the static
 * create method only store the providers. get() reads them in argument order and passes the values
 * to the static newInstance, which calls the listener constructor.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.InventoryHelper;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class TradesListener_Factory implements Factory<TradesListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Extra dependency for TradesListener; get() reads it last and passes it as the sixth
   * constructor argument.
   */
  private final Provider<InventoryHelper> inventoryHelperProvider;

  public TradesListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<InventoryHelper> inventoryHelperProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.inventoryHelperProvider = inventoryHelperProvider;
  }

  @Override
  public TradesListener get() {
    // Each call reads all six providers and builds a new listener; the Integer from
    // serverVersionProvider is unboxed to int, so a null version throws NullPointerException.
    return newInstance(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(),
        inventoryHelperProvider.get());
  }

  public static TradesListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<InventoryHelper> inventoryHelperProvider) {
    return new TradesListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, inventoryHelperProvider);
  }

  /**
   * Usable without providers, for example by code that already holds the six values; the argument
   * order must match the TradesListener constructor.
   */
  public static TradesListener newInstance(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, InventoryHelper inventoryHelper) {
    return new TradesListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser, inventoryHelper);
  }
}
