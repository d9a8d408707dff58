/*
 * A Dagger Factory for the dismissed_learn_more_overlay BooleanPreference. It stores the module
 * and a SharedPreferences provider, and calls provideDismissedLearnMoreOverlay each time get() is
 * invoked.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideDismissedLearnMoreOverlayFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideDismissedLearnMoreOverlayFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // The null checks are asserts and take effect only when assertions are enabled. Otherwise the
    // failure comes later, in get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Fetches SharedPreferences on every call and builds a new wrapper. A null module result is
    // turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDismissedLearnMoreOverlay(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideDismissedLearnMoreOverlayFactory(module, preferencesProvider);
  }
}
