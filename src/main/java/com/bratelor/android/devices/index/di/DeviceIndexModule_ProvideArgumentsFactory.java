/*
 * Resolves GenericLocationArguments by asking the module on every get. Because the module's field
 * is final, each call returns the same object.
 */
package com.bratelor.android.devices.index.di;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIndexModule_ProvideArgumentsFactory implements Factory<GenericLocationArguments> {
  private final DeviceIndexModule module;

  public DeviceIndexModule_ProvideArgumentsFactory(DeviceIndexModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {
    // A null value, for example from a missing bundle entry, throws here with this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(DeviceIndexModule module) {
    return new DeviceIndexModule_ProvideArgumentsFactory(module);
  }
}
