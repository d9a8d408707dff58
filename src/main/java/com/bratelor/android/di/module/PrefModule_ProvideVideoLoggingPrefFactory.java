/*
 * Yields the BooleanPreference that PrefModule.provideVideoLogging builds from SharedPreferences.
 * The constructor and create only record the module and the SharedPreferences provider. get()
 * combines them, so each call reads the provider and runs the module method anew.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideVideoLoggingPrefFactory
    implements Factory<BooleanPreference> {
  private final PrefModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideVideoLoggingPrefFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * get() delegates to provideVideoLogging, and a null result raises the quoted message, so
   * consumers never receive null.
   */
  @Override
  public BooleanPreference get() {    return Preconditions.checkNotNull(
        module.provideVideoLogging(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefModule_ProvideVideoLoggingPrefFactory(module, sharedPreferencesProvider);
  }
}
