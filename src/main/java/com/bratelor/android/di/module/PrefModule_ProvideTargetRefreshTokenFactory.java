/*
 * Supplies the StringPreference that PrefModule.provideTargetRefreshToken builds from
 * SharedPreferences. The constructor or create only records the module and a SharedPreferences
 * provider. get() then takes SharedPreferences from the provider and hands it to the module
 * method, again on every call.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideTargetRefreshTokenFactory
    implements Factory<StringPreference> {
  private final PrefModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideTargetRefreshTokenFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * No result is kept between calls. A null from the module fails with the quoted message instead
   * of being returned.
   */
  @Override
  public StringPreference get() {    return Preconditions.checkNotNull(
        module.provideTargetRefreshToken(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefModule_ProvideTargetRefreshTokenFactory(module, sharedPreferencesProvider);
  }
}
