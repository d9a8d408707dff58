/*
 * A Dagger Factory for the disable_mobile_presence BooleanPreference. It holds the module and a
 * SharedPreferences provider, and calls provideDisableMobilePresence each time get() runs.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideDisableMobilePresenceFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideDisableMobilePresenceFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // The asserts are checked only when assertions are on, so with them off a null is stored and
    // fails in get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Builds a new wrapper from freshly pulled SharedPreferences on every call, and throws if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideDisableMobilePresence(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideDisableMobilePresenceFactory(module, preferencesProvider);
  }
}
