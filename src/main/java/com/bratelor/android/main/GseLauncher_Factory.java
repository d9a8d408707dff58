/*
 * Creates a new GseLauncher on every get() call, resolving the FenreRo client and the
 * FeatureToggle from their providers at call time rather than at construction.
 */
package com.bratelor.android.main;

import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class GseLauncher_Factory implements Factory<GseLauncher> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  @Override
  public GseLauncher get() {
    return newInstance();
  }

  public GseLauncher_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    // These null checks take effect only when assertions are enabled at runtime.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  public GseLauncher newInstance() {
    return new GseLauncher(
        fenreRoProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<GseLauncher> create(Provider<FenreRo> fenreRoProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new GseLauncher_Factory(fenreRoProvider, featureToggleProvider);
  }
}
