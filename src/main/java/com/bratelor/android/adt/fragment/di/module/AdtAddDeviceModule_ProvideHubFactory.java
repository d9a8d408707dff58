/*
 * Dagger factory that wraps an AdtAddDeviceModule and hands out its Hub. Each get() delegates to
 * the module's provideHub and goes through Preconditions.checkNotNull.
 */
package com.bratelor.android.adt.fragment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.hub.Hub;

public final class AdtAddDeviceModule_ProvideHubFactory implements Factory<Hub> {
  private final AdtAddDeviceModule module;

  public AdtAddDeviceModule_ProvideHubFactory(AdtAddDeviceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Hub get() {  
    return provideHub();
  }

  public Hub provideHub() {  
    // A null hub from the module throws here with the given message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideHub(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Hub> create(AdtAddDeviceModule module) {  
    return new AdtAddDeviceModule_ProvideHubFactory(module);
  }
}
