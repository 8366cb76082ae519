/*
 * Builds QuitListener instances from a provider of the plugin object and a provider of a set of
 * Cleanable objects. Each get call reads both providers and passes the results to newInstance,
 * which runs the listener's constructor. create stores the providers without reading them.
 */
package com.hm.achievement.listener;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.lifecycle.Cleanable;
import com.hm.dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class QuitListener_Factory implements Factory<QuitListener> {
  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  /**
   * The whole set comes from one provider, so the listener gets whatever collection that provider
   * returns at get time; this factory passes it on unchanged.
   */
  private final Provider<Set<Cleanable>> cleanablesProvider;

  public QuitListener_Factory(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Set<Cleanable>> cleanablesProvider) {
    this.advancedAchievementsProvider = advancedAchievementsProvider;
    this.cleanablesProvider = cleanablesProvider;
  }

  @Override
  public QuitListener get() {
    return newInstance(advancedAchievementsProvider.get(), cleanablesProvider.get());
  }

  public static QuitListener_Factory create(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Set<Cleanable>> cleanablesProvider) {
    return new QuitListener_Factory(advancedAchievementsProvider, cleanablesProvider);
  }

  public static QuitListener newInstance(
      AdvancedAchievements advancedAchievements, Set<Cleanable> cleanables) {
    return new QuitListener(advancedAchievements, cleanables);
  }
}
