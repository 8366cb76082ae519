/*
 * Builds JoinListener instances from three providers: a server version number, the plugin object
 * and a database manager. Each get call reads all three providers in that order and hands the
 * values to newInstance, which calls the listener's constructor. create only wraps the providers
 * and reads none of them.
 */
package com.hm.achievement.listener;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinListener_Factory implements Factory<JoinListener> {
  /**
   * Supplies a boxed Integer, but newInstance takes a primitive int, so a null from this provider
   * throws a NullPointerException during unboxing in get.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  private final Provider<AbstractDatabaseManager> databaseManagerProvider;

  public JoinListener_Factory(
      Provider<Integer> serverVersionProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<AbstractDatabaseManager> databaseManagerProvider) {
    this.serverVersionProvider = serverVersionProvider;
    this.advancedAchievementsProvider = advancedAchievementsProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public JoinListener get() {
    // Arguments follow newInstance's parameter order: version, plugin, database manager.
    return newInstance(
        serverVersionProvider.get(), advancedAchievementsProvider.get(), databaseManagerProvider.get());
  }

  public static JoinListener_Factory create(
      Provider<Integer> serverVersionProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<AbstractDatabaseManager> databaseManagerProvider) {
    return new JoinListener_Factory(
        serverVersionProvider, advancedAchievementsProvider, databaseManagerProvider);
  }

  public static JoinListener newInstance(
      int serverVersion,
      AdvancedAchievements advancedAchievements,
      AbstractDatabaseManager databaseManager) {
    return new JoinListener(serverVersion, advancedAchievements, databaseManager);
  }
}
