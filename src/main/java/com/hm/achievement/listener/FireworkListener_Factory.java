/*
 * Builds FireworkListener instances for dependency injection: each get call reads the
 * plugin-object provider and passes the value to the listener's constructor. The static create
 * wraps a provider, while newInstance builds directly from a ready value.
 */
package com.hm.achievement.listener;

import com.hm.achievement.AdvancedAchievements;
import com.hm.dagger.internal.Factory;

import javax.inject.Provider;

public final class FireworkListener_Factory implements Factory<FireworkListener> {
  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  public FireworkListener_Factory(Provider<AdvancedAchievements> advancedAchievementsProvider) {
    this.advancedAchievementsProvider = advancedAchievementsProvider;
  }

  @Override
  public FireworkListener get() {
    // The provider is read at call time rather than in the constructor, so each request sees the
    // provider's current result.
    return newInstance(advancedAchievementsProvider.get());
  }

  public static FireworkListener_Factory create(
      Provider<AdvancedAchievements> advancedAchievementsProvider) {
    return new FireworkListener_Factory(advancedAchievementsProvider);
  }

  public static FireworkListener newInstance(AdvancedAchievements advancedAchievements) {
    return new FireworkListener(advancedAchievements);
  }
}
