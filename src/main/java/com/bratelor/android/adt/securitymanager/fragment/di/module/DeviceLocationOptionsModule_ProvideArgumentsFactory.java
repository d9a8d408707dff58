/*
 * Dagger factory for the arguments binding: each get() call asks
 * DeviceLocationOptionsModule.provideArguments for its stored object and rejects null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceLocationOptionsModule_ProvideArgumentsFactory
    implements Factory<DeviceLocationOptionsArguments> {
  private final DeviceLocationOptionsModule module;

  public DeviceLocationOptionsModule_ProvideArgumentsFactory(DeviceLocationOptionsModule module) {
    // Runs only with JVM assertions enabled; without them a null module fails later in get() with
    // a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceLocationOptionsArguments get() {
    // Throws NullPointerException with this message if the module yields null; otherwise it
    // returns the module's single stored instance.
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceLocationOptionsArguments> create(
      DeviceLocationOptionsModule module) {
    return new DeviceLocationOptionsModule_ProvideArgumentsFactory(module);
  }
}
