/*
 * Dagger module for HubClaimScreenComponent that exposes four objects given from outside: the
 * screen presentation, a hub provider, the claim arguments and a location provider. Each @Provides
 * method returns its stored field, so every injection in the subcomponent receives the same
 * instance passed to the constructor.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.fragment.hub_claim.model.HubClaimArguments;
import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimScreenPresentation;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class HubClaimScreenModule {

    private final HubClaimScreenPresentation presentation;
    private final HubProvider hubProvider;
    private final HubClaimArguments arguments;
    private final LocationProvider locationProvider;

    /**
     * The caller must build all four values before this module, since it creates none of them; a
     * null one is only rejected when its factory's get() checks it.
     */
    public HubClaimScreenModule(HubClaimScreenPresentation presentation, HubProvider hubProvider,
            HubClaimArguments arguments, LocationProvider locationProvider) {
        this.presentation = presentation;
        this.hubProvider = hubProvider;
        this.arguments = arguments;
        this.locationProvider = locationProvider;
    }

    @Provides public HubClaimArguments provideHubClaimArguments() {
        return arguments;
    }

    @Provides public HubProvider provideHubProvider() {
        return hubProvider;
    }

    @Provides public LocationProvider provideLocationProvider() { return locationProvider; }

    @Provides public HubClaimScreenPresentation providePresentation() {
        return presentation;
    }
}
