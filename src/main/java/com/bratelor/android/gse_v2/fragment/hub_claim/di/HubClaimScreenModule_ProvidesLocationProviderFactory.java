/*
 * Dagger factory that returns the module's location provider on each get. A null return fails
 * there with an exception instead of being passed to the injected class.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.provider.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvidesLocationProviderFactory
    implements Factory<LocationProvider> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvidesLocationProviderFactory(
      HubClaimScreenModule module) {
    // Runs only with assertions on, so a null module otherwise fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    return Preconditions.checkNotNull(
        module.provideLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvidesLocationProviderFactory(module);
  }
}
