/*
 * Delivers an IntPreference built by PrefModule.providePendingAutomationTabIndex, with get()
 * fetching SharedPreferences from the injected provider and forwarding it; the constructor stores
 * both dependencies in final fields.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvidePendingAutomationTabIndexFactory implements Factory<IntPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvidePendingAutomationTabIndexFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    // Because arguments are evaluated first, preferencesProvider.get() completes before
    // providePendingAutomationTabIndex is entered, and checkNotNull sees only the module's return
    // value.
    return Preconditions.checkNotNull(
        module.providePendingAutomationTabIndex(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvidePendingAutomationTabIndexFactory(module, preferencesProvider);
  }
}
