/*
 * Turns the provider's SharedPreferences into a BooleanPreference by calling
 * PrefModule.provideOauthLogging inside get(), then rejects a null result; the module and provider
 * set in the constructor are final and never reassigned.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideOauthLoggingPrefFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideOauthLoggingPrefFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Assertions guard the constructor only when they are enabled at runtime; otherwise nulls pass
    // through here unchecked.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return Preconditions.checkNotNull(
        module.provideOauthLogging(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideOauthLoggingPrefFactory(module, preferencesProvider);
  }
}
