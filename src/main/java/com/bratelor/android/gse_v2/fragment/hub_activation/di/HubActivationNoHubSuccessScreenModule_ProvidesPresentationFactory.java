/*
 * Dagger factory for the no-hub success screen's presentation. Each get() calls
 * providesPresentation on the module fixed at construction and returns the stored object. create
 * builds one from a module.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationNoHubSuccessScreenModule_ProvidesPresentationFactory
    implements Factory<HubActivationNoHubSuccessScreenPresentation> {
  private final HubActivationNoHubSuccessScreenModule module;

  public HubActivationNoHubSuccessScreenModule_ProvidesPresentationFactory(
      HubActivationNoHubSuccessScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubActivationNoHubSuccessScreenPresentation get() {
    // A null return from the module turns into a NullPointerException here rather than reaching
    // the injected field.
    return Preconditions.checkNotNull(
        module.providesPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationNoHubSuccessScreenPresentation> create(
      HubActivationNoHubSuccessScreenModule module) {
    return new HubActivationNoHubSuccessScreenModule_ProvidesPresentationFactory(module);
  }
}
