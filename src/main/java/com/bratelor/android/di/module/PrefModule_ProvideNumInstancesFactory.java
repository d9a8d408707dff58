/*
 * Exposes an IntPreference from PrefModule.provideNumInstances; each get() reads SharedPreferences
 * from the provider first and then lets the module build the preference from it.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideNumInstancesFactory implements Factory<IntPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideNumInstancesFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    // Nothing is memoized here, so repeated get() calls repeat both the provider lookup and the
    // module call, and a null result is rejected each time.
    return Preconditions.checkNotNull(
        module.provideNumInstances(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideNumInstancesFactory(module, preferencesProvider);
  }
}
