/*
 * A Dagger Factory for the dismissed_connectivity_status_banner BooleanPreference. It keeps the
 * module and a SharedPreferences provider, and defers to provideDismissedConnectivityStatusBanner
 * on each get().
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideDismissedConnectivityStatusBannerFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideDismissedConnectivityStatusBannerFactory(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    // These asserts are enforced only with assertions enabled. With them off, a null is held and
    // surfaces when get() runs.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public BooleanPreference get() {
    // Each call pulls SharedPreferences and constructs a new wrapper. checkNotNull throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDismissedConnectivityStatusBanner(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideDismissedConnectivityStatusBannerFactory(module, preferencesProvider);
  }
}
