/*
 * Hands PrefModule.provideUserUuid the current SharedPreferences and returns its StringPreference.
 * The factory keeps only the module and the SharedPreferences provider, so every get() asks the
 * provider again and calls the module method again.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideUserUuidFactory
    implements Factory<StringPreference> {
  private final PrefModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideUserUuidFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * SharedPreferences is fetched before the module method runs. A null return is rejected with the
   * quoted message rather than injected.
   */
  @Override
  public StringPreference get() {    return Preconditions.checkNotNull(
        module.provideUserUuid(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefModule_ProvideUserUuidFactory(module, sharedPreferencesProvider);
  }
}
