package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the current location id preference by calling the module's provideCurrentLocationId
 * with SharedPreferences from the provider.
 */
public final class PrefModule_ProvideCurrentLocationIdFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideCurrentLocationIdFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public StringPreference get() {
    return Preconditions.checkNotNull(
        module.provideCurrentLocationId(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideCurrentLocationIdFactory(module, preferencesProvider);
  }
}
