/*
 * Dagger module for the no-hub success screen. It exposes the presentation and a LocationProvider
 * passed in by its creator, and both @Provides methods return the stored final fields, so requests
 * within one module instance share those objects.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;
import com.bratelor.android.gse_v2.provider.LocationProvider;

import dagger.Provides;

@dagger.Module
public class HubActivationNoHubSuccessScreenModule {

    private final HubActivationNoHubSuccessScreenPresentation presentation;
    private final LocationProvider locationProvider;

    /**
     * Neither argument is checked here; a null one only fails later, in the matching factory's
     * get().
     */
    public HubActivationNoHubSuccessScreenModule(HubActivationNoHubSuccessScreenPresentation presentation,
                                                 LocationProvider locationProvider) {
        this.presentation = presentation;
        this.locationProvider = locationProvider;
    }

    @Provides
    public HubActivationNoHubSuccessScreenPresentation providesPresentation() {
        return presentation;
    }

    @Provides
    public LocationProvider providesLocationProvider() {
        return locationProvider;
    }
}
