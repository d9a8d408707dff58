/*
 * Resolves the map manager binding: get() first pulls a GoogleMapManager from its provider and
 * passes it through provideGeographicMapManager. It then returns that manager as
 * GeographicMapManager after a null check.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.manager.maps.GoogleMapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGeographicMapsManagerFactory implements Factory<GeographicMapManager> {
    private final ActivityModule module;
    private final Provider<GoogleMapManager> mapManagerProvider;

    public ActivityModule_ProvideGeographicMapsManagerFactory(ActivityModule module, Provider<GoogleMapManager> mapManagerProvider) {
        assert module != null;
        this.module = module;
        assert mapManagerProvider != null;
        this.mapManagerProvider = mapManagerProvider;
    }

    @Override
    public GeographicMapManager get() {
        // The provider is asked on every get(), so whether callers share one GoogleMapManager
        // depends on the provider passed in, not on this class.
        return Preconditions.checkNotNull(
                module.provideGeographicMapManager(mapManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GeographicMapManager> create(ActivityModule module, Provider<GoogleMapManager> mapManagerProvider) {
        return new ActivityModule_ProvideGeographicMapsManagerFactory(module, mapManagerProvider);
    }
}
