/*
 * Returns a StringPreference built by PrefModule.provideTargetAccessToken from the
 * SharedPreferences the provider yields at call time; get() does the lookup, the module call and
 * the null check in that order.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideTargetAccessTokenFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideTargetAccessTokenFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Runs only with assertions enabled; otherwise a null dependency is stored and surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    return Preconditions.checkNotNull(
        module.provideTargetAccessToken(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideTargetAccessTokenFactory(module, preferencesProvider);
  }
}
