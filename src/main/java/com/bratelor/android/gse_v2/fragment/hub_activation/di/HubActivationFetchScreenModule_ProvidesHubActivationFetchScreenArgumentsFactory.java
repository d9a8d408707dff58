/*
 * Dagger factory that supplies HubActivationArguments by calling the fetch module's
 * providesHubActivationFetchScreenArguments on every get(). The module is fixed at construction,
 * and create is the static way to build one.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenArgumentsFactory
    implements Factory<HubActivationArguments> {
  private final HubActivationFetchScreenModule module;

  public HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenArgumentsFactory(
      HubActivationFetchScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubActivationArguments get() {
    // The provides method is not marked @Nullable, so a null return becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.providesHubActivationFetchScreenArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationArguments> create(HubActivationFetchScreenModule module) {
    return new HubActivationFetchScreenModule_ProvidesHubActivationFetchScreenArgumentsFactory(
        module);
  }
}
