/*
 * Dagger factory that supplies HubActivationNoHubSuccessScreenPresentation by calling
 * getPresentation on the wrapped module each time get runs, so every injection receives the one
 * stored instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationNoHubSuccessScreenModule_ProvidePresentationFactory implements Factory<HubActivationNoHubSuccessScreenPresentation> {
  private final HubActivationNoHubSuccessScreenModule module;

  public HubActivationNoHubSuccessScreenModule_ProvidePresentationFactory(HubActivationNoHubSuccessScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public HubActivationNoHubSuccessScreenPresentation get() {
    // A null presentation given to the module constructor is reported here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does the same as the public constructor.
   */
  public static Factory<HubActivationNoHubSuccessScreenPresentation> create(HubActivationNoHubSuccessScreenModule module) {
    return new HubActivationNoHubSuccessScreenModule_ProvidePresentationFactory(module);
  }
}
