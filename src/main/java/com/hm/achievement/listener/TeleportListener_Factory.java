/*
 * Builds TeleportListener instances around a distance runnable taken from a provider. get reads
 * the provider once per call and passes the result to newInstance. create wraps a provider, and
 * newInstance builds the listener from an existing runnable.
 */
package com.hm.achievement.listener;

import com.hm.achievement.runnable.AchieveDistanceRunnable;
import com.hm.dagger.internal.Factory;

import javax.inject.Provider;

public final class TeleportListener_Factory implements Factory<TeleportListener> {
  private final Provider<AchieveDistanceRunnable> distanceRunnableProvider;

  public TeleportListener_Factory(Provider<AchieveDistanceRunnable> distanceRunnableProvider) {
    this.distanceRunnableProvider = distanceRunnableProvider;
  }

  @Override
  public TeleportListener get() {
    // Listeners share one runnable only if the provider returns the same instance each time.
    return newInstance(distanceRunnableProvider.get());
  }

  public static TeleportListener_Factory create(
      Provider<AchieveDistanceRunnable> distanceRunnableProvider) {
    return new TeleportListener_Factory(distanceRunnableProvider);
  }

  public static TeleportListener newInstance(AchieveDistanceRunnable distanceRunnable) {
    return new TeleportListener(distanceRunnable);
  }
}
