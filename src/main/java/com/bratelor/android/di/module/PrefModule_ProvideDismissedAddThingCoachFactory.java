/*
 * A Dagger Factory for the dismissed_add_thing_coach BooleanPreference. It keeps the module and a
 * SharedPreferences provider, and delegates to provideDismissedAddThingCoach on each get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideDismissedAddThingCoachFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideDismissedAddThingCoachFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // These checks run only with assertions enabled. Otherwise a null argument is kept until get()
    // uses it.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Every call gets SharedPreferences from the provider and makes a new wrapper. checkNotNull
    // throws NullPointerException on a null result.
    return Preconditions.checkNotNull(
        module.provideDismissedAddThingCoach(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideDismissedAddThingCoachFactory(module, preferencesProvider);
  }
}
