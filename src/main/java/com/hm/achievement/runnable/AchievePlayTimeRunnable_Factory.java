/*
 * Creates AchievePlayTimeRunnable instances by resolving five providers (main configuration,
 * server version, threshold lists per key, cache manager and reward parser) and passing the values
 * to the runnable's constructor. get() is the only method that reads the providers; create builds
 * the factory, and newInstance builds a runnable from values already resolved.
 */
package com.hm.achievement.runnable;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class AchievePlayTimeRunnable_Factory implements Factory<AchievePlayTimeRunnable> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;
    /**
     * The server version arrives boxed, but newInstance takes an int, so a null from this provider
     * would throw a NullPointerException during unboxing in get().
     */
    private final Provider<Integer> serverVersionProvider;
    /**
     * Maps a string key to a list of Long thresholds; the factory neither sorts nor copies it and
     * hands it over exactly as the provider returns it.
     */
    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<RewardParser> rewardParserProvider;

    public AchievePlayTimeRunnable_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
            Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider,
            Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
    }

    @Override
    public AchievePlayTimeRunnable get() {
        return newInstance(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(),
                cacheManagerProvider.get(), rewardParserProvider.get());
    }

    public static AchievePlayTimeRunnable_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider,
            Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider,
            Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider) {
        return new AchievePlayTimeRunnable_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider,
                cacheManagerProvider, rewardParserProvider);
    }

    public static AchievePlayTimeRunnable newInstance(CommentedYamlConfiguration mainConfig, int serverVersion,
            Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser) {
        return new AchievePlayTimeRunnable(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser);
    }
}
