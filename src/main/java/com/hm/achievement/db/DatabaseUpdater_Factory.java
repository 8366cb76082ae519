/*
 * Supplies DatabaseUpdater objects for injection. The constructor and create only store three
 * providers: logger, server version and material helper. Each get call draws one value from each
 * provider and passes them to newInstance, which builds a new DatabaseUpdater every time.
 */
package com.hm.achievement.db;

import com.hm.achievement.utils.MaterialHelper;
import com.hm.dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class DatabaseUpdater_Factory implements Factory<DatabaseUpdater> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<MaterialHelper> materialHelperProvider;

  public DatabaseUpdater_Factory(
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<MaterialHelper> materialHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.materialHelperProvider = materialHelperProvider;
  }

  @Override
  public DatabaseUpdater get() {
    // The provider values are read left to right, and the Integer server version is unboxed to
    // int, so a null version throws NullPointerException.
    return newInstance(
        loggerProvider.get(), serverVersionProvider.get(), materialHelperProvider.get());
  }

  public static DatabaseUpdater_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<MaterialHelper> materialHelperProvider) {
    return new DatabaseUpdater_Factory(loggerProvider, serverVersionProvider, materialHelperProvider);
  }

  /**
   * Callers that already hold the three values can use this directly and skip the providers.
   */
  public static DatabaseUpdater newInstance(
      Logger logger, int serverVersion, MaterialHelper materialHelper) {
    return new DatabaseUpdater(logger, serverVersion, materialHelper);
  }
}
