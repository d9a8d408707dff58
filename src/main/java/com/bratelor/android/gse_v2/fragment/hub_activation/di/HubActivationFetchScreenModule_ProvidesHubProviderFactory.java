/*
 * Dagger factory that returns the HubProvider held by the fetch module. Each get() delegates to
 * providesHubProvider, so repeated calls yield the same instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationFetchScreenModule_ProvidesHubProviderFactory
    implements Factory<HubProvider> {
  private final HubActivationFetchScreenModule module;

  public HubActivationFetchScreenModule_ProvidesHubProviderFactory(
      HubActivationFetchScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubProvider get() {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesHubProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubProvider> create(HubActivationFetchScreenModule module) {
    return new HubActivationFetchScreenModule_ProvidesHubProviderFactory(module);
  }
}
