/*
 * Factory that supplies DeviceConnectArguments by calling provideArguments on the given module
 * each time get() is called, without caching the result.
 */
package com.bratelor.android.device_connect.fragment.di.module;

import com.bratelor.android.device_connect.model.DeviceConnectArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectModule_ProvideArgumentsFactory implements Factory<DeviceConnectArguments> {
  private final DeviceConnectModule module;

  public DeviceConnectModule_ProvideArgumentsFactory(DeviceConnectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceConnectArguments get() {
    return provideArguments();
  }

  public DeviceConnectArguments provideArguments() {
    // provideArguments is not marked @Nullable, so a null from the module makes this throw
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConnectArguments> create(DeviceConnectModule module) {
    return new DeviceConnectModule_ProvideArgumentsFactory(module);
  }
}
