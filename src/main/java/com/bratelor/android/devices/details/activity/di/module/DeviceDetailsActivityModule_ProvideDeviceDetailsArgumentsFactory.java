/*
 * Produces DeviceDetailsArguments by calling DeviceDetailsActivityModule.provideArguments on each
 * get, with create as shorthand for the constructor.
 */
package com.bratelor.android.devices.details.activity.di.module;

import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDetailsActivityModule_ProvideDeviceDetailsArgumentsFactory implements Factory<DeviceDetailsArguments> {
  private final DeviceDetailsActivityModule module;

  public DeviceDetailsActivityModule_ProvideDeviceDetailsArgumentsFactory(DeviceDetailsActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDetailsArguments get() {  
    // Unlike the presentation, these arguments come from an intent extra and are null when the
    // activity was started without it. In that case checkNotNull throws with this message instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDetailsArguments> create(DeviceDetailsActivityModule module) {
    return new DeviceDetailsActivityModule_ProvideDeviceDetailsArgumentsFactory(module);
  }
}
