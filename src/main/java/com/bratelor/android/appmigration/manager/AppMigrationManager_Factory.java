/*
 * Dagger factory that builds AppMigrationManager instances from two providers, one for the feature
 * toggle and one for the FenreRo client, and resolves both on each get call.
 */
package com.bratelor.android.appmigration.manager;

import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AppMigrationManager_Factory implements Factory<AppMigrationManager> {
  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<FenreRo> fenreRoProvider;

  public AppMigrationManager_Factory(
      Provider<FeatureToggle> featureToggleProvider, Provider<FenreRo> fenreRoProvider) {
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public AppMigrationManager get() {
    // Each call constructs a new manager and asks both providers again, so any single-instance
    // scoping comes from whatever wraps this factory.
    return new AppMigrationManager(featureToggleProvider.get(), fenreRoProvider.get());
  }

  public static Factory<AppMigrationManager> create(
      Provider<FeatureToggle> featureToggleProvider, Provider<FenreRo> fenreRoProvider) {
    return new AppMigrationManager_Factory(featureToggleProvider, fenreRoProvider);
  }
}
