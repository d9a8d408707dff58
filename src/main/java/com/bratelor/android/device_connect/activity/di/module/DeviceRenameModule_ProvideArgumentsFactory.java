/*
 * Dagger factory for the rename arguments. Each get calls the module's provideArguments and throws
 * NullPointerException if that returns null, because the provides method is not marked nullable.
 */
package com.bratelor.android.device_connect.activity.di.module;

import com.bratelor.android.device_connect.model.DeviceRenameArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceRenameModule_ProvideArgumentsFactory implements Factory<DeviceRenameArguments> {
  private final DeviceRenameModule module;

  public DeviceRenameModule_ProvideArgumentsFactory(DeviceRenameModule module) {  
    // This only runs when JVM assertions are enabled. Otherwise a null module is stored and fails
    // on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceRenameArguments get() {  
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceRenameArguments> create(DeviceRenameModule module) {  
    return new DeviceRenameModule_ProvideArgumentsFactory(module);
  }
}
