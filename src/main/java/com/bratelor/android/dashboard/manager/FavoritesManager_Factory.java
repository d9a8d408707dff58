/*
 * Dagger factory that builds a new FavoritesManager on each get call, taking a FenreRo and a
 * FeatureToggle from their providers at that moment.
 */
package com.bratelor.android.dashboard.manager;

import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FavoritesManager_Factory implements Factory<FavoritesManager> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public FavoritesManager_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public FavoritesManager get() {
    return new FavoritesManager(
        fenreRoProvider.get(), featureToggleProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<FavoritesManager> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new FavoritesManager_Factory(fenreRoProvider, featureToggleProvider);
  }
}
