/*
 * Dagger Factory that, on every get(), calls SmartAppsModule.provideArguments and returns its
 * GenericLocationArguments, throwing with the given message if that value is null, because the
 * binding is not @Nullable.
 */
package com.bratelor.android.automations.smartapp.di;

import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartAppsModule_ProvideArgumentsFactory
    implements Factory<GenericLocationArguments> {
  private final SmartAppsModule module;

  public SmartAppsModule_ProvideArgumentsFactory(SmartAppsModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public GenericLocationArguments get() {
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericLocationArguments> create(SmartAppsModule module) {
    return new SmartAppsModule_ProvideArgumentsFactory(module);
  }
}
