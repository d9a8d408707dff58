/*
 * Factory that returns the presentation held by a HubV3DiscoveryModule, reading it through
 * providePresentation on each get, so every caller receives the same instance the module was built
 * with.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment.di.module;

import com.bratelor.android.gse_v2.bluetooth.fragment.presentation.HubV3DiscoveryPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubV3DiscoveryModule_ProvidePresentationFactory implements Factory<HubV3DiscoveryPresentation> {
  private final HubV3DiscoveryModule module;

  public HubV3DiscoveryModule_ProvidePresentationFactory(HubV3DiscoveryModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public HubV3DiscoveryPresentation get() {
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubV3DiscoveryPresentation> create(HubV3DiscoveryModule module) {
    return new HubV3DiscoveryModule_ProvidePresentationFactory(module);
  }
}
