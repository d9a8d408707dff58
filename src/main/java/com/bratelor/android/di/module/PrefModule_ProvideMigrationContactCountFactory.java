/*
 * Supplies the IntPreference for the migration contact count: each get() resolves
 * SharedPreferences from the provider, calls the module's provideMigrationContactCount with it and
 * null-checks the result.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMigrationContactCountFactory implements Factory<IntPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Both references are required; the asserts check that only when assertions are enabled.
   */
  public PrefModule_ProvideMigrationContactCountFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public IntPreference get() {
    return Preconditions.checkNotNull(
        module.provideMigrationContactCount(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMigrationContactCountFactory(module, preferencesProvider);
  }
}
