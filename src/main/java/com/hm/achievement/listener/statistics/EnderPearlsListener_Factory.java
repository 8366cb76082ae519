/*
 * Constructs EnderPearlsListener instances from five injected providers. The factory keeps the
 * providers in final fields. get() resolves them on each call and forwards the values through
 * newInstance to the listener constructor. create mirrors the constructor as a static method.
 * newInstance lets code that already holds the five dependencies build a listener without any
 * providers.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class EnderPearlsListener_Factory implements Factory<EnderPearlsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Typed as a boxed Integer, while the listener expects an int. get() unboxes it, so a null value
   * throws NullPointerException at that point.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Providers are saved as received and not called here.
   */
  public EnderPearlsListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public EnderPearlsListener get() {
    // Each call reads all five providers, left to right by Java's argument evaluation, and returns
    // a brand-new EnderPearlsListener.
    return newInstance(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get());
  }

  public static EnderPearlsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider) {
    return new EnderPearlsListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider);
  }

  /**
   * Direct path to the listener constructor, with arguments passed through unchanged in the same
   * order.
   */
  public static EnderPearlsListener newInstance(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser) {
    return new EnderPearlsListener(
        mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
  }
}
