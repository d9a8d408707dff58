/*
 * A Dagger Factory for the auto_mp_migration BooleanPreference. It stores the module and a
 * SharedPreferences provider, and defers to provideAutoMPMigration on each get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideAutoMPMigrationFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideAutoMPMigrationFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // Assertions must be enabled for these null checks to run. Otherwise a null surfaces later, in
    // get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Each call fetches SharedPreferences and constructs a new wrapper. A null return is rejected
    // with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAutoMPMigration(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideAutoMPMigrationFactory(module, preferencesProvider);
  }
}
