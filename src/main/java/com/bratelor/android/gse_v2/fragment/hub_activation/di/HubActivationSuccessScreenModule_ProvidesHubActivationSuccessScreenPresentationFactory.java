/*
 * Dagger factory for the success screen's presentation. Each get() calls
 * providesHubActivationSuccessScreenPresentation on the module fixed at construction and returns
 * the stored object. create wraps the constructor.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationSuccessScreenModule_ProvidesHubActivationSuccessScreenPresentationFactory
    implements Factory<HubActivationSuccessScreenPresentation> {
  private final HubActivationSuccessScreenModule module;

  public HubActivationSuccessScreenModule_ProvidesHubActivationSuccessScreenPresentationFactory(
      HubActivationSuccessScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubActivationSuccessScreenPresentation get() {
    // The provides method is not @Nullable, so a null presentation throws a NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.providesHubActivationSuccessScreenPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationSuccessScreenPresentation> create(
      HubActivationSuccessScreenModule module) {
    return new HubActivationSuccessScreenModule_ProvidesHubActivationSuccessScreenPresentationFactory(
        module);
  }
}
