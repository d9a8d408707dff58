/*
 * Builds the BooleanPreference from PrefModule.provideVideoDebug, feeding it the SharedPreferences
 * from the injected provider. Callers get an instance through create or the constructor and then
 * call get(), which repeats that lookup on every call without keeping the result.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideVideoDebugFactory
    implements Factory<BooleanPreference> {
  private final PrefModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideVideoDebugFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into an immediate failure carrying the
   * quoted message.
   */
  @Override
  public BooleanPreference get() {    return Preconditions.checkNotNull(
        module.provideVideoDebug(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefModule_ProvideVideoDebugFactory(module, sharedPreferencesProvider);
  }
}
