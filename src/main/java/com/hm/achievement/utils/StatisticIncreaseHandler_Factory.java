/*
 * Creates StatisticIncreaseHandler instances from the same five kinds of dependency used for the
 * play-time runnable: main configuration, server version, threshold lists per key, cache manager
 * and reward parser. get() fetches one value from each provider and passes them to newInstance,
 * which simply calls the constructor. create wraps the given providers in a new factory without
 * resolving any of them.
 */
package com.hm.achievement.utils;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class StatisticIncreaseHandler_Factory implements Factory<StatisticIncreaseHandler> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;
    /**
     * Holds the version as a boxed Integer; newInstance needs an int, so the value is unboxed
     * inside get(), and a null would throw a NullPointerException.
     */
    private final Provider<Integer> serverVersionProvider;
    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<RewardParser> rewardParserProvider;

    public StatisticIncreaseHandler_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
            Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider,
            Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
    }

    @Override
    public StatisticIncreaseHandler get() {
        // Every call performs fresh provider lookups, so whether handlers share the thresholds map
        // or cache manager depends on how those providers are bound.
        return newInstance(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(),
                cacheManagerProvider.get(), rewardParserProvider.get());
    }

    public static StatisticIncreaseHandler_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider,
            Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider,
            Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
        return new StatisticIncreaseHandler_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider,
                cacheManagerProvider, rewardParserProvider);
    }

    public static StatisticIncreaseHandler newInstance(CommentedYamlConfiguration mainConfig, int serverVersion,
            Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
        return new StatisticIncreaseHandler(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
    }
}
