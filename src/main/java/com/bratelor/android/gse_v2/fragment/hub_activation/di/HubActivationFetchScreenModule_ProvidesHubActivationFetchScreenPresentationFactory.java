/*
 * Dagger factory for the fetch screen's presentation. Every get() asks the module again, so it
 * returns whatever object the module was constructed with. create wraps the constructor for
 * callers that want a Factory.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationFetchScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenPresentationFactory
    implements Factory<HubActivationFetchScreenPresentation> {
  private final HubActivationFetchScreenModule module;

  public HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenPresentationFactory(
      HubActivationFetchScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubActivationFetchScreenPresentation get() {
    // A null presentation stops here with a NullPointerException rather than being injected into
    // the fetch screen.
    return Preconditions.checkNotNull(
        module.providesHubActivationFetchScreenPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationFetchScreenPresentation> create(
      HubActivationFetchScreenModule module) {
    return new HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenPresentationFactory(
        module);
  }
}
