/*
 * Dagger Factory that supplies a LocationProvider from the stored HubClaimScreenModule, one
 * provideLocationProvider() call per get(), rejecting null.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di.module;

import com.bratelor.android.gse_v2.provider.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubClaimScreenModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final HubClaimScreenModule module;

  public HubClaimScreenModule_ProvideLocationProviderFactory(HubClaimScreenModule module)  {
    super();
    // Checked only with assertions enabled; without them a null module throws on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    // checkNotNull throws with this message when the module holds a null location provider, so
    // injection stops there.
    return Preconditions.checkNotNull(module.provideLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(HubClaimScreenModule module) {
    return new HubClaimScreenModule_ProvideLocationProviderFactory(module);
  }
}
