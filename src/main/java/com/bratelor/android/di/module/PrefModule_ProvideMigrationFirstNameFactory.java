/*
 * Supplies the StringPreference for the migration first name by passing SharedPreferences from the
 * provider to the module's provideMigrationFirstName on every get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMigrationFirstNameFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Assertions, when enabled, reject a null module or provider before it is stored.
   */
  public PrefModule_ProvideMigrationFirstNameFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A null return from the module is not allowed and throws NullPointerException with this
   * message.
   */
  @Override public StringPreference get() {
    return Preconditions.checkNotNull(
        module.provideMigrationFirstName(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMigrationFirstNameFactory(module, preferencesProvider);
  }
}
