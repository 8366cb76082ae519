/*
 * Supplies FileUpdater objects for injection: create and the constructor only store the two
 * providers, and each get call asks them for a Logger and a server version, then builds a fresh
 * FileUpdater through newInstance.
 */
package com.hm.achievement.config;

import com.hm.dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class FileUpdater_Factory implements Factory<FileUpdater> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Integer> serverVersionProvider;

  public FileUpdater_Factory(
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider) {
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
  }

  @Override
  public FileUpdater get() {
    // The Integer from serverVersionProvider is unboxed to int here, so a null version throws
    // NullPointerException.
    return newInstance(loggerProvider.get(), serverVersionProvider.get());
  }

  public static FileUpdater_Factory create(
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider) {
    return new FileUpdater_Factory(loggerProvider, serverVersionProvider);
  }

  public static FileUpdater newInstance(Logger logger, int serverVersion) {
    return new FileUpdater(logger, serverVersion);
  }
}
