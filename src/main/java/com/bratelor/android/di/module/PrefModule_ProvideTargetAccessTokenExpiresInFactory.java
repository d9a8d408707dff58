/*
 * Supplies an IntPreference from PrefModule.provideTargetAccessTokenExpiresIn, fetching
 * SharedPreferences from the provider inside get() and passing it on; only the module and the
 * provider are stored.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideTargetAccessTokenExpiresInFactory implements Factory<IntPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideTargetAccessTokenExpiresInFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    return Preconditions.checkNotNull(
        module.provideTargetAccessTokenExpiresIn(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory on each call, typed as the Factory interface rather than this class,
   * with the same argument order as the constructor.
   */
  public static Factory<IntPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideTargetAccessTokenExpiresInFactory(module, preferencesProvider);
  }
}
