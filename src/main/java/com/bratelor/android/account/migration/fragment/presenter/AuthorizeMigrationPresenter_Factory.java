/*
 * Builds AuthorizeMigrationPresenter for Dagger. The constructor keeps one MembersInjector and
 * sixteen Providers. get and createInstance make a new presenter from the providers' current
 * values, and create is a static shortcut to the constructor. Each provider matches one presenter
 * constructor parameter, and createInstance passes them in that order before running the members
 * injector on the new object. The three StringPreference providers share a type, so only their
 * position tells email, access token and refresh token apart.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AuthorizeMigrationPresenter_Factory implements Factory<AuthorizeMigrationPresenter> {
  /**
   * Applied to each new presenter after construction through MembersInjectors.injectMembers, for
   * members the constructor does not take.
   */
  private final MembersInjector<AuthorizeMigrationPresenter> membersInjector;
  private final Provider<AuthorizeMigrationPresentation> presentationProvider;
  /**
   * The API server container comes before the auth server container, matching the presenter's
   * constructor order.
   */
  private final Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;
  private final Provider<AuthServerUrlContainer> authServerUrlContainerProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<LoginIdProvider> loginIdProviderSource;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * These three share the StringPreference type, so swapping two of them here, in the constructor
   * or in createInstance would still compile but hand the presenter the wrong preference.
   */
  private final Provider<StringPreference> emailPreferenceProvider;
  private final Provider<StringPreference> accessTokenPreferenceProvider;
  private final Provider<IntPreference> expiresInPreferenceProvider;
  private final Provider<StringPreference> refreshTokenPreferenceProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  /**
   * Takes the members injector first, then the providers in the presenter's constructor order,
   * asserting each one before storing it.
   */
  public AuthorizeMigrationPresenter_Factory(
      MembersInjector<AuthorizeMigrationPresenter> membersInjector,
      Provider<AuthorizeMigrationPresentation> presentationProvider,
      Provider<ApiServerUrlContainer> apiServerUrlContainerProvider,
      Provider<AuthServerUrlContainer> authServerUrlContainerProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LoginIdProvider> loginIdProviderSource,
      Provider<LoginManager> loginManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> emailPreferenceProvider,
      Provider<StringPreference> accessTokenPreferenceProvider,
      Provider<IntPreference> expiresInPreferenceProvider,
      Provider<StringPreference> refreshTokenPreferenceProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails later, when createInstance calls get on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert apiServerUrlContainerProvider != null;
    this.apiServerUrlContainerProvider = apiServerUrlContainerProvider;
    assert authServerUrlContainerProvider != null;
    this.authServerUrlContainerProvider = authServerUrlContainerProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert loginIdProviderSource != null;
    this.loginIdProviderSource = loginIdProviderSource;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert emailPreferenceProvider != null;
    this.emailPreferenceProvider = emailPreferenceProvider;
    assert accessTokenPreferenceProvider != null;
    this.accessTokenPreferenceProvider = accessTokenPreferenceProvider;
    assert expiresInPreferenceProvider != null;
    this.expiresInPreferenceProvider = expiresInPreferenceProvider;
    assert refreshTokenPreferenceProvider != null;
    this.refreshTokenPreferenceProvider = refreshTokenPreferenceProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  /**
   * Each call builds a new presenter rather than returning a cached one; any sharing of
   * dependencies comes from how the individual providers behave.
   */
  @Override
  public AuthorizeMigrationPresenter get() {
    return createInstance();
  }

  /**
   * Calls get on every provider once, in argument order, and builds the presenter. It then hands
   * the presenter to MembersInjectors.injectMembers, which returns the same instance after member
   * injection.
   */
  public AuthorizeMigrationPresenter createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new AuthorizeMigrationPresenter(
        presentationProvider.get(),
        apiServerUrlContainerProvider.get(),
        authServerUrlContainerProvider.get(),
        authTokenManagerProvider.get(),
        schedulersProvider.get(),
        featureToggleProvider.get(),
        locationManagerProvider.get(),
        loginIdProviderSource.get(),
        loginManagerProvider.get(),
        fenreRoProvider.get(),
        subscriptionManagerProvider.get(),
        emailPreferenceProvider.get(),
        accessTokenPreferenceProvider.get(),
        expiresInPreferenceProvider.get(),
        refreshTokenPreferenceProvider.get(),
        samsungAccountManagerProvider.get()));
  }

  /**
   * Static entry point with the same seventeen parameters as the constructor; it forwards them
   * unchanged and in the same order.
   */
  public static Factory<AuthorizeMigrationPresenter> create(
      MembersInjector<AuthorizeMigrationPresenter> membersInjector,
      Provider<AuthorizeMigrationPresentation> presentationProvider,
      Provider<ApiServerUrlContainer> apiServerUrlContainerProvider,
      Provider<AuthServerUrlContainer> authServerUrlContainerProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LoginIdProvider> loginIdProviderSource,
      Provider<LoginManager> loginManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> emailPreferenceProvider,
      Provider<StringPreference> accessTokenPreferenceProvider,
      Provider<IntPreference> expiresInPreferenceProvider,
      Provider<StringPreference> refreshTokenPreferenceProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {  
    return new AuthorizeMigrationPresenter_Factory(membersInjector, presentationProvider, apiServerUrlContainerProvider, authServerUrlContainerProvider, authTokenManagerProvider, schedulersProvider, featureToggleProvider, locationManagerProvider, loginIdProviderSource, loginManagerProvider, fenreRoProvider, subscriptionManagerProvider, emailPreferenceProvider, accessTokenPreferenceProvider, expiresInPreferenceProvider, refreshTokenPreferenceProvider, samsungAccountManagerProvider);
  }
}
