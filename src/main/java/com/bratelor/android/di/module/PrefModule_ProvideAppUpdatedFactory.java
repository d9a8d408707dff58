/*
 * A Dagger Factory for the app_updated BooleanPreference. It keeps the module and a
 * SharedPreferences provider, and calls provideAppUpdated whenever get() is invoked.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideAppUpdatedFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideAppUpdatedFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // These asserts only fire with assertions enabled, so a null could pass through to get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Pulls SharedPreferences each time and builds a new wrapper. checkNotNull turns a null module
    // result into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppUpdated(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideAppUpdatedFactory(module, preferencesProvider);
  }
}
