/*
 * Builds a ConnectivitySnackbarManager for Dagger, holding one Provider for each constructor
 * argument. On every get call it asks each Provider for a value, in constructor order. create is a
 * static shorthand for the constructor. The class sits in the manager's package so it can reach
 * the package-private constructor.
 */
package com.bratelor.android.common.ui.snackbar;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class ConnectivitySnackbarManager_Factory implements Factory<ConnectivitySnackbarManager> {
  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ConnectivitySnackbarManager_Factory(
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // These checks reject null providers only when assertions are enabled; otherwise a null is
    // stored and the matching get call throws.
    assert networkReceiverProvider != null;
    this.networkReceiverProvider = networkReceiverProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  // Builds a new manager on every call; no instance is cached here.
  @Override
  public ConnectivitySnackbarManager get() {
    return new ConnectivitySnackbarManager(
        networkReceiverProvider.get(),
        subscriptionsProvider.get(),
        schedulersProvider.get(),
        featureToggleProvider.get());
  }

  // Same as the constructor, but returned as the Factory type.
  public static Factory<ConnectivitySnackbarManager> create(
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new ConnectivitySnackbarManager_Factory(
        networkReceiverProvider, subscriptionsProvider, schedulersProvider, featureToggleProvider);
  }
}
