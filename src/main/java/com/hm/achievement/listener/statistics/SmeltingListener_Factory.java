/*
 * Creates SmeltingListener objects from six providers, one more than most sibling factories, the
 * extra one being an InventoryHelper. The constructor and create() store the providers without
 * calling them. get() resolves all six in field order, unboxes the server version and passes the
 * values to newInstance(), which calls the listener constructor with the inventory helper last.
 * Callers that already hold concrete dependencies can call newInstance() directly.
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

public final class SmeltingListener_Factory
  implements Factory<SmeltingListener>
{
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;
  private final Provider<Integer> serverVersionProvider;
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<RewardParser> rewardParserProvider;
  /**
   * This provider is placed last in every argument list here, matching the listener constructor's
   * final parameter; moving it means changing the constructor, create(), get() and newInstance()
   * together.
   */
  private final Provider<InventoryHelper> inventoryHelperProvider;

  /**
   * Assigns fields only, so a null or failing provider goes unnoticed until get() dereferences it.
   */
  public SmeltingListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<InventoryHelper> inventoryHelperProvider)
  {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.inventoryHelperProvider = inventoryHelperProvider;
  }

  @Override
  public SmeltingListener get()
  {
    // Providers are called left to right, with the inventory helper resolved last; intValue()
    // throws NullPointerException if the server-version provider yields null.
    return newInstance(this.mainConfigProvider.get(), this.serverVersionProvider.get().intValue(), this.sortedThresholdsProvider.get(), this.cacheManagerProvider.get(), this.rewardParserProvider.get(), this.inventoryHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same six providers in the same order.
   */
  public static SmeltingListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<InventoryHelper> inventoryHelperProvider)
  {
    return new SmeltingListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, inventoryHelperProvider);
  }

  public static SmeltingListener newInstance(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, InventoryHelper inventoryHelper)
  {
    // Every call constructs a new listener with new; this class keeps no instance.
    return new SmeltingListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, inventoryHelper);
  }
}
