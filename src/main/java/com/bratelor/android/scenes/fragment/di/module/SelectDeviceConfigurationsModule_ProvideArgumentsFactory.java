/*
 * Supplies SelectDeviceConfigurationsArguments by calling the module's provideArguments() on every
 * get() and refusing null; create() is the static constructor and caches nothing.
 */
package com.bratelor.android.scenes.fragment.di.module;

import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDeviceConfigurationsModule_ProvideArgumentsFactory implements Factory<SelectDeviceConfigurationsArguments> {
  private final SelectDeviceConfigurationsModule module;

  public SelectDeviceConfigurationsModule_ProvideArgumentsFactory(SelectDeviceConfigurationsModule module) {
    // Enforced only when Java assertions are enabled; otherwise a null module fails in get()
    // instead of here.
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectDeviceConfigurationsArguments get() {
    // A null from the module throws a NullPointerException with this message, so injection never
    // receives a null argument.
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDeviceConfigurationsArguments> create(SelectDeviceConfigurationsModule module) {
    return new SelectDeviceConfigurationsModule_ProvideArgumentsFactory(module);
  }
}
