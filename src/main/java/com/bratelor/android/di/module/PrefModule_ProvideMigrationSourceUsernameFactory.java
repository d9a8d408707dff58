/*
 * Hands out a StringPreference by taking SharedPreferences from the injected provider and passing
 * it to PrefModule.provideMigrationSourceUsername; the stored module and provider are the only
 * state, and get() can be called any number of times.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMigrationSourceUsernameFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideMigrationSourceUsernameFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Java assert only runs when assertions are enabled, so without them a null argument is stored
    // here and fails later, inside get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    return Preconditions.checkNotNull(
        module.provideMigrationSourceUsername(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMigrationSourceUsernameFactory(module, preferencesProvider);
  }
}
