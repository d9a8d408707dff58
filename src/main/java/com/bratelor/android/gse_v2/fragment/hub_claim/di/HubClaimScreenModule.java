/*
 * Dagger module that exposes four objects handed over by its creator as bindings for the hub claim
 * screen's subcomponent: the screen's presentation, hub provider, claim arguments and location
 * provider. Each provide method returns the stored reference unchanged, so every request sees the
 * same instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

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
   * Arguments are stored without a null check. A null surfaces only when one of the generated
   * factories calls get.
   */
  public HubClaimScreenModule(HubClaimScreenPresentation presentation,
      HubProvider hubProvider,
      HubClaimArguments arguments, LocationProvider locationProvider) {
    this.presentation = presentation;
    this.hubProvider = hubProvider;
    this.arguments = arguments;
    this.locationProvider = locationProvider;
  }

  @Provides public HubClaimArguments provideArguments() {
    return arguments;
  }

  @Provides public HubProvider provideHubProvider() {
    return hubProvider;
  }

  @Provides public LocationProvider provideLocationProvider() {
    return locationProvider;
  }

  @Provides public HubClaimScreenPresentation providePresentation() {
    return presentation;
  }
}
