/*
 * Builds SplashScreenPresenter instances for the dependency graph. A members injector and eleven
 * providers, one per constructor parameter, are stored once. Each get() resolves every provider in
 * constructor order, constructs a new presenter, and passes it through the members injector before
 * returning it. The static create method is a plain wrapper around the constructor.
 */
package com.bratelor.android.main.activity.presenter;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.main.activity.presentation.SplashScreenPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  /**
   * Runs on each new presenter only after its constructor has returned, so nothing this injector
   * sets is available while the constructor runs.
   */
  private final MembersInjector<SplashScreenPresenter> membersInjector;
  private final Provider<SplashScreenPresentation> presentationProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;
  private final Provider<LoginManager> loginManagerProvider;
  /**
   * The step preference comes before the account-type preference, matching the constructor. The
   * presenter declares its fields in a different order, which does not matter because only the
   * constructor call is positional.
   */
  private final Provider<IntPreference> stepPreferenceProvider;
  private final Provider<EnumPreference<AccountType>> accountTypePreferenceProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<MaxDurationDelay> maxDurationDelayProvider;

  public SplashScreenPresenter_Factory(
      MembersInjector<SplashScreenPresenter> membersInjector,
      Provider<SplashScreenPresentation> presentationProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<IntPreference> stepPreferenceProvider,
      Provider<EnumPreference<AccountType>> accountTypePreferenceProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MaxDurationDelay> maxDurationDelayProvider) {  
    // These asserts are checked only when assertions are enabled. Otherwise a null is stored and
    // fails only when get() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert launchDarklyManagerProvider != null;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert stepPreferenceProvider != null;
    this.stepPreferenceProvider = stepPreferenceProvider;
    assert accountTypePreferenceProvider != null;
    this.accountTypePreferenceProvider = accountTypePreferenceProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert maxDurationDelayProvider != null;
    this.maxDurationDelayProvider = maxDurationDelayProvider;
  }

  /**
   * Every call resolves all eleven providers and builds a new presenter, so two calls yield two
   * distinct presenters. Whether they share dependencies depends on what each provider returns.
   */
  @Override
  public SplashScreenPresenter get() {  
    // MembersInjectors.injectMembers injects the instance it is given and returns that same
    // instance, which is why its result can be returned directly.
    return MembersInjectors.injectMembers(membersInjector, new SplashScreenPresenter(
        presentationProvider.get(),
        authTokenManagerProvider.get(),
        commonSchedulersProvider.get(),
        launchDarklyManagerProvider.get(),
        loginManagerProvider.get(),
        stepPreferenceProvider.get(),
        accountTypePreferenceProvider.get(),
        samsungAccountManagerProvider.get(),
        fenreRoProvider.get(),
        subscriptionManagerProvider.get(),
        maxDurationDelayProvider.get()));
  }

  /**
   * Arguments are positional and must follow the constructor's parameter order. For example,
   * stepPreferenceProvider is seventh and accountTypePreferenceProvider eighth, counting the
   * members injector as first.
   */
  public static Factory<SplashScreenPresenter> create(
      MembersInjector<SplashScreenPresenter> membersInjector,
      Provider<SplashScreenPresentation> presentationProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<IntPreference> stepPreferenceProvider,
      Provider<EnumPreference<AccountType>> accountTypePreferenceProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MaxDurationDelay> maxDurationDelayProvider) {  
    return new SplashScreenPresenter_Factory(
        membersInjector,
        presentationProvider,
        authTokenManagerProvider,
        commonSchedulersProvider,
        launchDarklyManagerProvider,
        loginManagerProvider,
        stepPreferenceProvider,
        accountTypePreferenceProvider,
        samsungAccountManagerProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        maxDurationDelayProvider);
  }
}
