/*
 * A Dagger Factory for the app_locked BooleanPreference. It holds the module and a
 * SharedPreferences provider, and calls provideAppLocked on each get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideAppLockedFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideAppLockedFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // Enforced only when assertions are enabled. With them disabled, a null argument is accepted
    // here and fails in get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Each call pulls SharedPreferences and creates a new wrapper. checkNotNull throws if the
    // module hands back null.
    return Preconditions.checkNotNull(
        module.provideAppLocked(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideAppLockedFactory(module, preferencesProvider);
  }
}
