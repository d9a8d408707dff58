/*
 * Dagger Factory that builds a new DeepLinkManager on every get() call. It pulls the Activity,
 * LocationManager and DeepLinkV1Manager from their Providers at that moment, not when the factory
 * is built.
 */
package com.bratelor.android.deep_link.manager;

import android.app.Activity;

import com.bratelor.android.common.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
    private final Provider<Activity> activityProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<DeepLinkV1Manager> v1ManagerProvider;

    public DeepLinkManager_Factory(Provider<Activity> activityProvider, Provider<LocationManager> locationManagerProvider, Provider<DeepLinkV1Manager> v1ManagerProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, in get().
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
        assert v1ManagerProvider != null;
        this.v1ManagerProvider = v1ManagerProvider;
    }

    @Override
    public DeepLinkManager get() {
        // Nothing is cached: each call asks every provider again and returns a distinct instance.
        return new DeepLinkManager(activityProvider.get(), locationManagerProvider.get(), v1ManagerProvider.get());
    }

    /**
     * Static creator that does the same as calling the constructor.
     */
    public static Factory<DeepLinkManager> create(Provider<Activity> activityProvider, Provider<LocationManager> locationManagerProvider, Provider<DeepLinkV1Manager> v1ManagerProvider) {
        return new DeepLinkManager_Factory(activityProvider, locationManagerProvider, v1ManagerProvider);
    }
}
