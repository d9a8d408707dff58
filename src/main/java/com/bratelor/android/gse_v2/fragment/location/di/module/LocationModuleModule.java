/*
 * Dagger module that gives a location-module fragment's graph two instances fixed at construction:
 * its LocationModulePresentation and a CurrentModuleScreenProvider. Each provider returns the same
 * stored object on every request, so the caller that builds the module decides their lifetime.
 */
package com.bratelor.android.gse_v2.fragment.location.di.module;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationModuleModule {
    private final LocationModulePresentation presentation;
    private final CurrentModuleScreenProvider screenProvider;

    /**
     * Nulls are not rejected here; they fail in the matching factory on first request.
     */
    public LocationModuleModule(LocationModulePresentation presentation,
            CurrentModuleScreenProvider screenProvider) {
        this.screenProvider = screenProvider;
        this.presentation = presentation;
    }

    @Provides
    public CurrentModuleScreenProvider provideCurrentModuleScreenProvider() {
        return screenProvider;
    }

    @Provides
    public LocationModulePresentation providePresentation() {
        return presentation;
    }
}
