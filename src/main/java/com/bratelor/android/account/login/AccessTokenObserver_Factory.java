/*
 * Builds AccessTokenObserver instances for injection. The six providers are stored once, and get()
 * builds a new observer on every call, pulling each dependency from its provider at that moment.
 * create is the static entry point that wraps the providers in a factory.
 */
package com.bratelor.android.account.login;

import android.app.Activity;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Nothing is cached here, so two injection sites each receive their own observer.
 */
public final class AccessTokenObserver_Factory implements Factory<AccessTokenObserver> {
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public AccessTokenObserver_Factory(Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Activity> activityProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    // Checked only when Java assertions are enabled.
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public AccessTokenObserver get() {  
    // Arguments must follow the constructor's parameter order: token manager, fenreRo, location
    // manager, activity, subscription manager, feature toggle.
    return new AccessTokenObserver(authTokenManagerProvider.get(), fenreRoProvider.get(), locationManagerProvider.get(), activityProvider.get(), subscriptionManagerProvider.get(), featureToggleProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, which holds on to them until get()
   * is called.
   */
  public static Factory<AccessTokenObserver> create(
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Activity> activityProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    return new AccessTokenObserver_Factory(authTokenManagerProvider, fenreRoProvider, locationManagerProvider, activityProvider, subscriptionManagerProvider, featureToggleProvider);
  }
}
