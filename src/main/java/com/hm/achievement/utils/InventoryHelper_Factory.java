/*
 * Builds InventoryHelper objects from a single server version number, with get() resolving the
 * provider and newInstance calling the constructor.
 */
package com.hm.achievement.utils;

import com.hm.dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryHelper_Factory implements Factory<InventoryHelper> {
    private final Provider<Integer> serverVersionProvider;

    public InventoryHelper_Factory(Provider<Integer> serverVersionProvider) {
        this.serverVersionProvider = serverVersionProvider;
    }

    @Override
    public InventoryHelper get() {
        // The Integer from the provider is unboxed to int here, so a null value fails with a
        // NullPointerException before any helper is created.
        return newInstance(serverVersionProvider.get());
    }

    public static InventoryHelper_Factory create(Provider<Integer> serverVersionProvider) {
        return new InventoryHelper_Factory(serverVersionProvider);
    }

    public static InventoryHelper newInstance(int serverVersion) {
        return new InventoryHelper(serverVersion);
    }
}
