/*
 * Provider that asks a DeviceDeleteDetailsModule for its stored arguments on each get call, so
 * every request returns that same instance.
 */
package com.bratelor.android.devices.delete.di;

import com.bratelor.android.devices.details.model.DeviceDeleteDetailsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDeleteDetailsModule_ProvideArgumentsFactory implements Factory<DeviceDeleteDetailsArguments> {
  private final DeviceDeleteDetailsModule module;

  public DeviceDeleteDetailsModule_ProvideArgumentsFactory(DeviceDeleteDetailsModule module) {  
    // The assert only runs when assertions are enabled; otherwise a null module is not caught
    // until get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceDeleteDetailsArguments get() {  
    // checkNotNull throws NullPointerException with this message if the module holds null
    // arguments.
    return Preconditions.checkNotNull(
        module.getArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDeleteDetailsArguments> create(DeviceDeleteDetailsModule module) {  
    return new DeviceDeleteDetailsModule_ProvideArgumentsFactory(module);
  }
}
