/*
 * Provider that asks a DeviceDeleteModule for its stored DeviceDeleteArguments on each get call,
 * so every request returns that same instance.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDeleteModule_ProvideArgumentsFactory implements Factory<DeviceDeleteArguments> {
  private final DeviceDeleteModule module;

  public DeviceDeleteModule_ProvideArgumentsFactory(DeviceDeleteModule module) {  
    // The assert only runs when assertions are enabled; otherwise a null module surfaces when get
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDeleteArguments get() {  
    // checkNotNull throws NullPointerException with this message if the module holds null
    // arguments.
    return Preconditions.checkNotNull(
        module.getArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDeleteArguments> create(DeviceDeleteModule module) {  
    return new DeviceDeleteModule_ProvideArgumentsFactory(module);
  }
}
