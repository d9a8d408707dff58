/*
 * Dagger module that hands the fetch-screen subcomponent four values supplied by its creator: the
 * presentation, the hub provider, the location provider and the activation arguments. Each
 * @Provides method returns the final field set in the constructor, so every request within one
 * module instance yields the same object.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationFetchScreenPresentation;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;

import dagger.Provides;

@dagger.Module
public class HubActivationFetchScreenModule {

    private final HubActivationFetchScreenPresentation presentation;
    private final HubProvider hubProvider;
    private final LocationProvider locationProvider;
    private final HubActivationArguments arguments;

    /**
     * Nothing is checked here; a null argument only surfaces later, when the matching factory's
     * get() throws a NullPointerException from Preconditions.checkNotNull.
     */
    public HubActivationFetchScreenModule(HubActivationFetchScreenPresentation presentation,
                                          HubProvider hubProvider,
                                          LocationProvider locationProvider,
                                          HubActivationArguments arguments) {
        this.presentation = presentation;
        this.hubProvider = hubProvider;
        this.locationProvider = locationProvider;
        this.arguments = arguments;
    }

    @Provides
    public HubActivationFetchScreenPresentation providesHubActivationFetchScreenPresentation() {
        return presentation;
    }
    @Provides
    public HubProvider providesHubProvider() {
        return hubProvider;
    }
    @Provides
    public LocationProvider providesLocationProvider() {
        return locationProvider;
    }
    @Provides
    public HubActivationArguments providesHubActivationFetchScreenArguments() {
        return arguments;
    }
}
