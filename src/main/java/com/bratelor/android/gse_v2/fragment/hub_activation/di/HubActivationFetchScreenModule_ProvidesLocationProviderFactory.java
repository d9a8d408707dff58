/*
 * Dagger factory that returns the LocationProvider held by the fetch module. Each get() delegates
 * to providesLocationProvider, so repeated calls yield the same instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.provider.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationFetchScreenModule_ProvidesLocationProviderFactory
    implements Factory<LocationProvider> {
  private final HubActivationFetchScreenModule module;

  public HubActivationFetchScreenModule_ProvidesLocationProviderFactory(
      HubActivationFetchScreenModule module) {
    // Checked only with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    return Preconditions.checkNotNull(
        module.providesLocationProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(HubActivationFetchScreenModule module) {
    return new HubActivationFetchScreenModule_ProvidesLocationProviderFactory(module);
  }
}
