/*
 * Supplies CacheManager objects for injection. The constructor and create only keep the providers
 * for the main configuration and the database manager. Each get call asks both providers for
 * current values and hands them to newInstance, so every call builds a new CacheManager.
 */
package com.hm.achievement.db;

import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<AbstractDatabaseManager> databaseManagerProvider;

  public CacheManager_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AbstractDatabaseManager> databaseManagerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public CacheManager get() {
    // The providers are read in argument order, configuration first, and only when get runs, never
    // at construction.
    return newInstance(mainConfigProvider.get(), databaseManagerProvider.get());
  }

  public static CacheManager_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AbstractDatabaseManager> databaseManagerProvider) {
    return new CacheManager_Factory(mainConfigProvider, databaseManagerProvider);
  }

  public static CacheManager newInstance(
      CommentedYamlConfiguration mainConfig, AbstractDatabaseManager databaseManager) {
    return new CacheManager(mainConfig, databaseManager);
  }
}
