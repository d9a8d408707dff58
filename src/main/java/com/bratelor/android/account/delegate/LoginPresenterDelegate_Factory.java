/*
 * Supplies LoginPresenterDelegate instances to the dependency graph, holding one javax.inject
 * Provider per constructor argument. On each get it asks every provider for a value and passes
 * those values to the package-private constructor, so each call yields a new delegate. The static
 * create method is a shortcut for the constructor.
 */
package com.bratelor.android.account.delegate;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterDelegate_Factory implements Factory<LoginPresenterDelegate> {
  private final Provider<LoginNavigationAwarePresentation> presentationProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<BooleanPreference> preferenceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LoginPresenterDelegate_Factory(
      Provider<LoginNavigationAwarePresentation> presentationProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<LocationManager> locationManagerProvider) {
    // These asserts run only when the JVM enables assertions; without them a null provider is
    // stored and fails later, on get.
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LoginPresenterDelegate get() {
    // The providers are queried on every call, not once at construction, so each delegate receives
    // whatever each provider yields at that moment.
    return new LoginPresenterDelegate(
        presentationProvider.get(),
        featureToggleProvider.get(),
        preferenceProvider.get(),
        locationManagerProvider.get());
  }

  public static Factory<LoginPresenterDelegate> create(
      Provider<LoginNavigationAwarePresentation> presentationProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LoginPresenterDelegate_Factory(presentationProvider, featureToggleProvider, preferenceProvider, locationManagerProvider);
  }
}
