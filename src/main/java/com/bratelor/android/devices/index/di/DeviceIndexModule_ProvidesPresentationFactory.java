/*
 * Supplies a DeviceIndexPresentation by calling the module's providesPresentation on every get,
 * with nothing cached here. A null result throws NullPointerException with the message below. The
 * constructor's assert only checks when assertions are enabled.
 */
package com.bratelor.android.devices.index.di;

import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIndexModule_ProvidesPresentationFactory implements Factory<DeviceIndexPresentation> {
  private final DeviceIndexModule module;

  public DeviceIndexModule_ProvidesPresentationFactory(DeviceIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceIndexPresentation get() {  
    return Preconditions.checkNotNull(
        module.providesPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceIndexPresentation> create(DeviceIndexModule module) {  
    return new DeviceIndexModule_ProvidesPresentationFactory(module);
  }
}
