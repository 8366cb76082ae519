/*
 * Produces MaterialHelper objects from a Logger and a server version, resolving both providers in
 * get() and passing them through newInstance to the constructor.
 */
package com.hm.achievement.utils;

import com.hm.dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class MaterialHelper_Factory implements Factory<MaterialHelper> {
    private final Provider<Logger> loggerProvider;
    private final Provider<Integer> serverVersionProvider;

    public MaterialHelper_Factory(Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider) {
        this.loggerProvider = loggerProvider;
        this.serverVersionProvider = serverVersionProvider;
    }

    @Override
    public MaterialHelper get() {
        // The logger is fetched before the version, which is unboxed to int, so a null Integer
        // from its provider throws here.
        return newInstance(loggerProvider.get(), serverVersionProvider.get());
    }

    public static MaterialHelper_Factory create(Provider<Logger> loggerProvider,
            Provider<Integer> serverVersionProvider) {
        return new MaterialHelper_Factory(loggerProvider, serverVersionProvider);
    }

    public static MaterialHelper newInstance(Logger logger, int serverVersion) {
        return new MaterialHelper(logger, serverVersion);
    }
}
