/*
 * Fills the three injected fields of a MyAccountDrawerItemButton from providers given at
 * construction. create builds an injector from the providers, and injectMembers then assigns
 * featureToggle, subscriptions and migrationManager in one pass.
 */
package com.bratelor.android.homeburger;

import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountDrawerItemButton_MembersInjector implements MembersInjector<MyAccountDrawerItemButton> {
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<MigrationManager> migrationManagerProvider;

  public MyAccountDrawerItemButton_MembersInjector(Provider<FeatureToggle> featureToggleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MigrationManager> migrationManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() is called on it.
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public void injectMembers(MyAccountDrawerItemButton instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each instance receives whatever each provider yields
    // at that moment, not a value cached by this injector.
    instance.featureToggle = featureToggleProvider.get();
    instance.subscriptions = subscriptionManagerProvider.get();
    instance.migrationManager = migrationManagerProvider.get();
  }

  public static MembersInjector<MyAccountDrawerItemButton> create(
      Provider<FeatureToggle> featureToggleProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MigrationManager> migrationManagerProvider) {
      return new MyAccountDrawerItemButton_MembersInjector(featureToggleProvider, subscriptionManagerProvider, migrationManagerProvider);
  }
}
