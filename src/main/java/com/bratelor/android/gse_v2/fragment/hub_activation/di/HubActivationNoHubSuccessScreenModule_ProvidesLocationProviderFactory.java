/*
 * Dagger factory that returns the LocationProvider held by the no-hub success module. Each get()
 * delegates to providesLocationProvider, so repeated calls yield the same instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.provider.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationNoHubSuccessScreenModule_ProvidesLocationProviderFactory
    implements Factory<LocationProvider> {
  private final HubActivationNoHubSuccessScreenModule module;

  public HubActivationNoHubSuccessScreenModule_ProvidesLocationProviderFactory(
      HubActivationNoHubSuccessScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    // A null LocationProvider throws a NullPointerException with this message, because the
    // provides method is not @Nullable.
    return Preconditions.checkNotNull(
        module.providesLocationProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(HubActivationNoHubSuccessScreenModule module) {
    return new HubActivationNoHubSuccessScreenModule_ProvidesLocationProviderFactory(module);
  }
}
