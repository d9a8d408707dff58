/*
 * Gives out an IntPreference made by PrefModule.provideNotificationCount from the provider's
 * SharedPreferences; get() performs the lookup and the null check, and create() is an alternative
 * to calling the constructor.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideNotificationCountFactory implements Factory<IntPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideNotificationCountFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // With assertions disabled, a null argument is stored silently and only fails when get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    return Preconditions.checkNotNull(
        module.provideNotificationCount(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideNotificationCountFactory(module, preferencesProvider);
  }
}
