/*
 * Holds a PrefModule and a SharedPreferences provider from construction. Every get() re-runs the
 * lookup and the module call without caching, so single-instance behaviour must come from outside.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the new-account flag by calling the module's provideIsNewAccount with SharedPreferences
 * from the provider.
 */
public final class PrefModule_ProvideIsNewAccountFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideIsNewAccountFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // Active only with assertions enabled; otherwise a null is stored and fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideIsNewAccount(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideIsNewAccountFactory(module, preferencesProvider);
  }
}
