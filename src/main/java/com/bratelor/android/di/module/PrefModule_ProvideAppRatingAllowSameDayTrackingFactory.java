/*
 * A Dagger Factory for the app_rating_allow_same_day_tracking BooleanPreference. It holds the
 * module and a SharedPreferences provider, and delegates to provideAppRatingAllowSameDayTracking
 * on each get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideAppRatingAllowSameDayTrackingFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideAppRatingAllowSameDayTrackingFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // The null checks are asserts, so they only take effect when assertions are enabled.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Every call asks the provider for SharedPreferences and builds a fresh wrapper. A null from
    // the module raises NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideAppRatingAllowSameDayTracking(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideAppRatingAllowSameDayTrackingFactory(module, preferencesProvider);
  }
}
