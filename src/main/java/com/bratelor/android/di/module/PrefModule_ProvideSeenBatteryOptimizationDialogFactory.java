/*
 * Hands out a BooleanPreference by calling PrefModule.provideSeenBatteryOptimizationDialog with
 * SharedPreferences taken from the provider inside get(); the factory itself keeps no value
 * between calls, only the module and provider references.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideSeenBatteryOptimizationDialogFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideSeenBatteryOptimizationDialogFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Checked only when assertions are enabled; otherwise a null module leads to a
    // NullPointerException when get() calls it.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return Preconditions.checkNotNull(
        module.provideSeenBatteryOptimizationDialog(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideSeenBatteryOptimizationDialogFactory(module, preferencesProvider);
  }
}
