/*
 * Provider that asks a DeviceDeleteDetailsModule for its stored presentation on each get call, so
 * every request returns the same view object.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devices.delete.presentation.DeviceDeleteDetailsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDeleteDetailsModule_ProvidePresentationFactory implements Factory<DeviceDeleteDetailsPresentation> {
  private final DeviceDeleteDetailsModule module;

  public DeviceDeleteDetailsModule_ProvidePresentationFactory(DeviceDeleteDetailsModule module) {  
    // The assert only runs when assertions are enabled; otherwise a null module is not caught
    // until get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDeleteDetailsPresentation get() {  
    // checkNotNull throws NullPointerException with this message if the module was given a null
    // presentation.
    return Preconditions.checkNotNull(
        module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDeleteDetailsPresentation> create(DeviceDeleteDetailsModule module) {  
    return new DeviceDeleteDetailsModule_ProvidePresentationFactory(module);
  }
}
