/*
 * Supplies the Location returned by HubActivationSuccessScreenModule.provideLocation through
 * Dagger's Factory interface. Both get and provideLocation go through the same null check, and the
 * static create is the usual way to build one.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.location.Location;

public final class HubActivationSuccessScreenModule_ProvidesLocationFactory implements Factory<Location> {
  private final HubActivationSuccessScreenModule module;

  public HubActivationSuccessScreenModule_ProvidesLocationFactory(HubActivationSuccessScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Location get() {
    return provideLocation();
  }

  public Location provideLocation() {
    // A null from the module fails here with the given message instead of reaching a consumer.
    return Preconditions.checkNotNull(module.provideLocation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Location> create(HubActivationSuccessScreenModule module) {
    return new HubActivationSuccessScreenModule_ProvidesLocationFactory(module);
  }
}
