/*
 * Provider that asks a DeviceDeleteModule for its stored DeviceDeletePresentation on each get
 * call, so every request returns that same view object.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devices.delete.presentation.DeviceDeletePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDeleteModule_ProvidePresentationFactory implements Factory<DeviceDeletePresentation> {
  private final DeviceDeleteModule module;

  public DeviceDeleteModule_ProvidePresentationFactory(DeviceDeleteModule module) {  
    // The assert only runs when assertions are enabled; otherwise a null module surfaces when get
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDeletePresentation get() {  
    // checkNotNull throws NullPointerException with this message if the module was given a null
    // presentation.
    return Preconditions.checkNotNull(
        module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDeletePresentation> create(DeviceDeleteModule module) {  
    return new DeviceDeleteModule_ProvidePresentationFactory(module);
  }
}
