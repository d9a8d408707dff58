/*
 * Dagger Factory that produces a fresh DeepLinkV1Manager on each get() call from an Activity
 * provider and a LocationManager provider. Both providers are read at that call, not when the
 * factory is built.
 */
package com.bratelor.android.deep_link.manager;

import android.app.Activity;

import com.bratelor.android.common.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkV1Manager_Factory implements Factory<DeepLinkV1Manager> {
    private final Provider<Activity> activityProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public DeepLinkV1Manager_Factory(Provider<Activity> activityProvider, Provider<LocationManager> locationManagerProvider) {
        // These checks act only with assertions enabled; otherwise a null provider fails on the
        // first get().
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public DeepLinkV1Manager get() {
        return new DeepLinkV1Manager(activityProvider.get(), locationManagerProvider.get());
    }

    /**
     * Static creator that does the same as calling the constructor.
     */
    public static Factory<DeepLinkV1Manager> create(Provider<Activity> activityProvider, Provider<LocationManager> locationManagerProvider) {
        return new DeepLinkV1Manager_Factory(activityProvider, locationManagerProvider);
    }
}
