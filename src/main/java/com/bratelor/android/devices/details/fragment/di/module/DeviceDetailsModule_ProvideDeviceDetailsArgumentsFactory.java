/*
 * Dagger factory for DeviceDetailsArguments. Each get() asks DeviceDetailsModule again, and
 * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
 * returns null. Null arguments handed to the module therefore fail here, on the first request,
 * rather than when the module is built.
 */
package com.bratelor.android.devices.details.fragment.di.module;

import com.bratelor.android.devices.details.model.DeviceDetailsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDetailsModule_ProvideDeviceDetailsArgumentsFactory implements Factory<DeviceDetailsArguments> {
  private final DeviceDetailsModule module;

  public DeviceDetailsModule_ProvideDeviceDetailsArgumentsFactory(DeviceDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDetailsArguments get() {  
    return Preconditions.checkNotNull(
        module.provideDeviceDetailsArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDetailsArguments> create(DeviceDetailsModule module) {
    return new DeviceDetailsModule_ProvideDeviceDetailsArgumentsFactory(module);
  }
}
