/*
 * Builds AchievementCountBungeeTabListPlusVariable objects from a provider of the CacheManager,
 * either through the Factory get() call or directly through the static newInstance helper, which
 * get() delegates to.
 */
package com.hm.achievement.placeholder;

import com.hm.achievement.db.CacheManager;
import com.hm.dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementCountBungeeTabListPlusVariable_Factory
        implements Factory<AchievementCountBungeeTabListPlusVariable> {
    private final Provider<CacheManager> cacheManagerProvider;

    public AchievementCountBungeeTabListPlusVariable_Factory(Provider<CacheManager> cacheManagerProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public AchievementCountBungeeTabListPlusVariable get() {
        // The CacheManager is fetched from the provider on each call, so whether several variables
        // share one cache depends on how that provider is bound.
        return newInstance(cacheManagerProvider.get());
    }

    public static AchievementCountBungeeTabListPlusVariable_Factory create(
            Provider<CacheManager> cacheManagerProvider) {
        return new AchievementCountBungeeTabListPlusVariable_Factory(cacheManagerProvider);
    }

    public static AchievementCountBungeeTabListPlusVariable newInstance(CacheManager cacheManager) {
        return new AchievementCountBungeeTabListPlusVariable(cacheManager);
    }
}
