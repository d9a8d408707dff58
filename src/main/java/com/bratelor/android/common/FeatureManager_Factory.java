/*
 * Dagger factory that builds a FeatureManager from a context, a FenreRo and a boolean preference.
 * Each get pulls every provider once and passes the values in constructor order.
 */
package com.bratelor.android.common;

import android.content.Context;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FeatureManager_Factory implements Factory<FeatureManager> {
  private final Provider<Context> contextProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<BooleanPreference> preferenceProvider;

  public FeatureManager_Factory(Provider<Context> contextProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<BooleanPreference> preferenceProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override public FeatureManager get() {
    // The preference provider's value becomes the constructor's fingerprintPreference, which is
    // stored under id 0.
    return new FeatureManager(
        contextProvider.get(), fenreRoProvider.get(), preferenceProvider.get());  }

  public static Factory<FeatureManager> create(Provider<Context> contextProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<BooleanPreference> preferenceProvider) {
    return new FeatureManager_Factory(contextProvider, fenreRoProvider, preferenceProvider);
  }
}
