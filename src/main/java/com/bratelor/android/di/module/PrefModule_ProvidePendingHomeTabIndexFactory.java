/*
 * Serves an IntPreference from PrefModule.providePendingHomeTabIndex, resolving SharedPreferences
 * through the provider each time get() is called and passing it as the sole argument.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvidePendingHomeTabIndexFactory implements Factory<IntPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvidePendingHomeTabIndexFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    return Preconditions.checkNotNull(
        module.providePendingHomeTabIndex(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the public constructor, but returns the Factory interface so the caller is not tied to
   * this class.
   */
  public static Factory<IntPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvidePendingHomeTabIndexFactory(module, preferencesProvider);
  }
}
