/*
 * Builds SettingsPresenter instances for dependency injection from one Provider per constructor
 * dependency plus a MembersInjector for the presenter. The static create method wraps the
 * providers in a factory. Each later get call pulls a value from every provider, passes the values
 * to the SettingsPresenter constructor, then hands the new object to the members injector before
 * returning it. The factory keeps no presenter of its own, so whether dependencies are shared or
 * fresh per presenter depends on what each Provider returns.
 */
package com.bratelor.android.myaccount.fragment.presenter;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.myaccount.fragment.presentation.SettingsPresentation;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Stored here and only applied once a presenter has been constructed, to fill whatever the
   * presenter receives by field or method injection.
   */
  private final MembersInjector<SettingsPresenter> membersInjector;

  /**
   * Providers are kept instead of values so each dependency is resolved when a presenter is
   * created, not when the factory is built; a scoped provider can then return a shared instance
   * and an unscoped one a new instance per presenter.
   */
  private final Provider<SettingsPresentation> presentationProvider;

  private final Provider<GenericLocationArguments> locationArgumentsProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<BooleanPreference> booleanPreferenceProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<OauthCredential> oauthCredentialProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<UANotificationManager> uaNotificationManagerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> membersInjector,
      Provider<SettingsPresentation> presentationProvider,
      Provider<GenericLocationArguments> locationArgumentsProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UANotificationManager> uaNotificationManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // Each assert guards one argument, but only when Java assertions are enabled; with them
    // disabled a null provider is stored and fails later with a NullPointerException inside
    // createSettingsPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert locationArgumentsProvider != null;
    this.locationArgumentsProvider = locationArgumentsProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert uaNotificationManagerProvider != null;
    this.uaNotificationManagerProvider = uaNotificationManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Delegates so that callers holding the Factory interface and callers using the concrete class
    // go through the same creation path.
    return createSettingsPresenter();
  }

  public SettingsPresenter createSettingsPresenter() {
    // Construction comes first and member injection second, so injected members are not yet set
    // while the SettingsPresenter constructor runs; anything the constructor needs must arrive as
    // an argument.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingsPresenter(
            presentationProvider.get(),
            locationArgumentsProvider.get(),
            samsungAccountManagerProvider.get(),
            busProvider.get(),
            schedulersProvider.get(),
            stringPreferenceProvider.get(),
            booleanPreferenceProvider.get(),
            fenreRoProvider.get(),
            loginManagerProvider.get(),
            oauthCredentialProvider.get(),
            authTokenManagerProvider.get(),
            subscriptionManagerProvider.get(),
            subscriptionManagerProvider.get(),
            uaNotificationManagerProvider.get(),
            featureToggleProvider.get()));
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor; no provider is called
   * here, so creating the factory resolves no dependency.
   */
  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> membersInjector,
      Provider<SettingsPresentation> presentationProvider,
      Provider<GenericLocationArguments> locationArgumentsProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UANotificationManager> uaNotificationManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new SettingsPresenter_Factory(
        membersInjector,
        presentationProvider,
        locationArgumentsProvider,
        samsungAccountManagerProvider,
        busProvider,
        schedulersProvider,
        stringPreferenceProvider,
        booleanPreferenceProvider,
        fenreRoProvider,
        loginManagerProvider,
        oauthCredentialProvider,
        authTokenManagerProvider,
        subscriptionManagerProvider,
        uaNotificationManagerProvider,
        featureToggleProvider);
  }
}
