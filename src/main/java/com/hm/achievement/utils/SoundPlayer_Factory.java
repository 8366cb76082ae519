/*
 * Makes SoundPlayer objects from a Logger and the server version number; get() reads both
 * providers and newInstance performs the construction.
 */
package com.hm.achievement.utils;

import com.hm.dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class SoundPlayer_Factory implements Factory<SoundPlayer> {
    private final Provider<Logger> loggerProvider;
    private final Provider<Integer> serverVersionProvider;

    public SoundPlayer_Factory(Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider) {
        this.loggerProvider = loggerProvider;
        this.serverVersionProvider = serverVersionProvider;
    }

    @Override
    public SoundPlayer get() {
        // Both providers are queried on every call, and the Integer version is unboxed to int, so
        // a null version triggers a NullPointerException here.
        return newInstance(loggerProvider.get(), serverVersionProvider.get());
    }

    public static SoundPlayer_Factory create(Provider<Logger> loggerProvider,
            Provider<Integer> serverVersionProvider) {
        return new SoundPlayer_Factory(loggerProvider, serverVersionProvider);
    }

    public static SoundPlayer newInstance(Logger logger, int serverVersion) {
        return new SoundPlayer(logger, serverVersion);
    }
}
