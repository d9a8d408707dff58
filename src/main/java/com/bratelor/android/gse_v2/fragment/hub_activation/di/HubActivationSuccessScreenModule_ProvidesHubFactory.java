/*
 * Dagger factory that returns the Hub held by the success screen module. Each get() delegates to
 * providesHub, so repeated calls yield the same instance.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.hub.Hub;

public final class HubActivationSuccessScreenModule_ProvidesHubFactory implements Factory<Hub> {
  private final HubActivationSuccessScreenModule module;

  public HubActivationSuccessScreenModule_ProvidesHubFactory(
      HubActivationSuccessScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Hub get() {
    // A null Hub throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesHub(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Hub> create(HubActivationSuccessScreenModule module) {
    return new HubActivationSuccessScreenModule_ProvidesHubFactory(module);
  }
}
