/*
 * A Dagger Factory for the dismissed_automations_coach BooleanPreference. It holds the module and
 * a SharedPreferences provider, and calls provideDismissedAutomationsCoach whenever get() is
 * called.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideDismissedAutomationsCoachFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideDismissedAutomationsCoachFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // The asserts only apply when assertions are enabled, so a null argument may be stored and
    // fail later, in get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Asks the provider for SharedPreferences each time and builds a fresh wrapper. A null from
    // the module triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDismissedAutomationsCoach(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideDismissedAutomationsCoachFactory(module, preferencesProvider);
  }
}
