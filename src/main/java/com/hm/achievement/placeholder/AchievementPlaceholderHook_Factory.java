/*
 * Assembles an AchievementPlaceholderHook from five dependencies: the plugin instance, the main
 * configuration, the cache manager, the set of disabled categories and a map from achievement
 * names to display names. The constructor only stores the five providers, and nothing is resolved
 * until get() runs. get() then pulls one value from each provider and hands them to newInstance in
 * constructor order. The static create and newInstance methods let callers build the factory or
 * the hook without calling the constructors themselves.
 */
package com.hm.achievement.placeholder;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.category.Category;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AchievementPlaceholderHook_Factory implements Factory<AchievementPlaceholderHook> {
    private final Provider<AdvancedAchievements> advancedAchievementsProvider;
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    /**
     * Supplies the Category values that are switched off; the factory passes whatever set this
     * returns straight to the hook.
     */
    private final Provider<Set<Category>> disabledCategoriesProvider;
    private final Provider<Map<String, String>> namesToDisplayNamesProvider;

    public AchievementPlaceholderHook_Factory(Provider<AdvancedAchievements> advancedAchievementsProvider,
            Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CacheManager> cacheManagerProvider,
            Provider<Set<Category>> disabledCategoriesProvider,
            Provider<Map<String, String>> namesToDisplayNamesProvider) {
        this.advancedAchievementsProvider = advancedAchievementsProvider;
        this.mainConfigProvider = mainConfigProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.disabledCategoriesProvider = disabledCategoriesProvider;
        this.namesToDisplayNamesProvider = namesToDisplayNamesProvider;
    }

    @Override
    public AchievementPlaceholderHook get() {
        // Each call repeats all five provider lookups, in the same order as the hook's constructor
        // parameters. As a result, a provider that creates new objects yields a fresh
        // configuration, cache manager or map for every hook built.
        return newInstance(advancedAchievementsProvider.get(), mainConfigProvider.get(), cacheManagerProvider.get(),
                disabledCategoriesProvider.get(), namesToDisplayNamesProvider.get());
    }

    public static AchievementPlaceholderHook_Factory create(Provider<AdvancedAchievements> advancedAchievementsProvider,
            Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CacheManager> cacheManagerProvider,
            Provider<Set<Category>> disabledCategoriesProvider,
            Provider<Map<String, String>> namesToDisplayNamesProvider) {
        return new AchievementPlaceholderHook_Factory(advancedAchievementsProvider, mainConfigProvider,
                cacheManagerProvider, disabledCategoriesProvider, namesToDisplayNamesProvider);
    }

    public static AchievementPlaceholderHook newInstance(AdvancedAchievements advancedAchievements,
            CommentedYamlConfiguration mainConfig, CacheManager cacheManager, Set<Category> disabledCategories,
            Map<String, String> namesToDisplayNames) {
        return new AchievementPlaceholderHook(advancedAchievements, mainConfig, cacheManager, disabledCategories,
                namesToDisplayNames);
    }
}
