/*
 * Dagger factory that assembles a TombstoneManager from five providers: feature toggles, account
 * migration, app migration, schedulers and subscription manager. The static create method wraps
 * the providers in a new factory, and each get call pulls one value from every provider and
 * constructs a new manager.
 */
package com.bratelor.android.appmigration.manager;

import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TombstoneManager_Factory implements Factory<TombstoneManager> {
  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<MigrationManager> migrationManagerProvider;

  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public TombstoneManager_Factory(
      Provider<FeatureToggle> featureToggleProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled.
    // Otherwise a null provider surfaces later, as a NullPointerException inside get.
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public TombstoneManager get() {
    // Each provider is consulted once per call, in constructor parameter order. The manager
    // therefore receives whatever instance the provider's own scope yields, such as a shared
    // AppMigrationManager when that provider is singleton-scoped.
    return new TombstoneManager(
        featureToggleProvider.get(),
        migrationManagerProvider.get(),
        appMigrationManagerProvider.get(),
        schedulersProvider.get(),
        subscriptionManagerProvider.get());
  }

  public static Factory<TombstoneManager> create(
      Provider<FeatureToggle> featureToggleProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new TombstoneManager_Factory(
        featureToggleProvider,
        migrationManagerProvider,
        appMigrationManagerProvider,
        schedulersProvider,
        subscriptionManagerProvider);
  }
}
