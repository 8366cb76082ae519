/*
 * Builds CraftsListener objects from six injected providers. The constructor only stores the
 * providers; get() pulls one value from each and passes them to newInstance, which calls the
 * listener's constructor directly. The static create method wraps the same six providers into a
 * factory. newInstance lets a caller pass values it has already resolved and skip the providers
 * entirely. Between calls, the instance keeps only its provider references.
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

public final class CraftsListener_Factory implements Factory<CraftsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Holds a boxed Integer, but the listener takes an int. The value is unboxed in get(), so a null
   * from this provider throws NullPointerException there.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<InventoryHelper> inventoryHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public CraftsListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<InventoryHelper> inventoryHelperProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.inventoryHelperProvider = inventoryHelperProvider;
  }

  @Override
  public CraftsListener get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order.
    // Each call constructs a fresh CraftsListener; nothing here keeps an earlier instance.
    return newInstance(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        inventoryHelperProvider.get());
  }

  public static CraftsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<InventoryHelper> inventoryHelperProvider) {
    return new CraftsListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        inventoryHelperProvider);
  }

  /**
   * The argument order must match the listener constructor exactly, since the positions are passed
   * straight through.
   */
  public static CraftsListener newInstance(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      InventoryHelper inventoryHelper) {
    return new CraftsListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        inventoryHelper);
  }
}
