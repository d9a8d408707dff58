/*
 * Dagger Factory that yields the arguments held by an AddDeviceTilesModule. get delegates to
 * provideArguments, which asks the module and throws a NullPointerException with a fixed message
 * if the module returns null.
 */
package com.bratelor.android.rooms.edit.di.module;

import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDeviceTilesModule_ProvideArgumentsFactory implements Factory<AddDeviceTilesArguments> {
  private final AddDeviceTilesModule module;

  @Override
  public AddDeviceTilesArguments get() {
    return provideArguments();
  }

  public AddDeviceTilesModule_ProvideArgumentsFactory(AddDeviceTilesModule module) {
    // The assert only runs when Java assertions are enabled; otherwise a null module fails later,
    // in provideArguments.
    assert module != null;
    this.module = module;
  }

  public AddDeviceTilesArguments provideArguments() {
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddDeviceTilesArguments> create(AddDeviceTilesModule module) {
    return new AddDeviceTilesModule_ProvideArgumentsFactory(module);
  }
}
