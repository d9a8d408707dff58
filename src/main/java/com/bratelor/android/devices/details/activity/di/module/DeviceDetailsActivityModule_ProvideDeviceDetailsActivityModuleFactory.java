/*
 * Produces the DeviceDetailsActivityPresentation by calling
 * DeviceDetailsActivityModule.providePresentation on each get and rejecting a null result; create
 * is shorthand for the constructor.
 */
package com.bratelor.android.devices.details.activity.di.module;

import com.bratelor.android.devices.details.activity.presentation.DeviceDetailsActivityPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDetailsActivityModule_ProvideDeviceDetailsActivityModuleFactory implements Factory<DeviceDetailsActivityPresentation> {
  private final DeviceDetailsActivityModule module;

  public DeviceDetailsActivityModule_ProvideDeviceDetailsActivityModuleFactory(DeviceDetailsActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDetailsActivityPresentation get() {  
    // The presentation is the activity that passed itself into the module, so null never comes
    // from resolveDependencies; any other null throws here instead of being injected.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDetailsActivityPresentation> create(DeviceDetailsActivityModule module) {
    return new DeviceDetailsActivityModule_ProvideDeviceDetailsActivityModuleFactory(module);
  }
}
