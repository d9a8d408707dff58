/*
 * Builds a new ConfirmFullNamePresenter on each get call from ten providers and a members
 * injector, all held since construction. Every dependency is fetched from its provider at call
 * time, in constructor order. Whether presenters share an instance therefore depends on what each
 * provider returns. The members injector then runs on the new presenter before it is returned, so
 * callers receive a fully injected object.
 */
package com.bratelor.android.account.samsung.fragment.presenter;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.samsung.fragment.presentation.ConfirmFullNamePresentation;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.userkit.UserKit;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmFullNamePresenter_Factory implements Factory<ConfirmFullNamePresenter> {
  /**
   * Applied to each presenter after its constructor runs, through MembersInjectors.injectMembers
   * in get.
   */
  private final MembersInjector<ConfirmFullNamePresenter>
      confirmFullNamePresenterMembersInjector;

  /**
   * One provider per constructor parameter of ConfirmFullNamePresenter, declared in the same order
   * as that constructor's parameters.
   */
  private final Provider<ConfirmFullNamePresentation> presentationProvider;

  private final Provider<ConfirmFullNameArguments> argumentsProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<UserKit> userKitProvider;

  /**
   * Every argument must be non-null. The assert statements check this only when the JVM runs with
   * assertions enabled.
   */
  public ConfirmFullNamePresenter_Factory(
      MembersInjector<ConfirmFullNamePresenter> confirmFullNamePresenterMembersInjector,
      Provider<ConfirmFullNamePresentation> presentationProvider,
      Provider<ConfirmFullNameArguments> argumentsProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LoginPresenterDelegate> loginPresenterDelegateProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<UserKit> userKitProvider) {
    assert confirmFullNamePresenterMembersInjector != null;
    this.confirmFullNamePresenterMembersInjector = confirmFullNamePresenterMembersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert loginPresenterDelegateProvider != null;
    this.loginPresenterDelegateProvider = loginPresenterDelegateProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert userKitProvider != null;
    this.userKitProvider = userKitProvider;
  }

  @Override
  public ConfirmFullNamePresenter get() {
    // A new presenter is built on every call, so a caller that needs one shared presenter must
    // keep it itself. Providers are asked in parameter order, from presentation first to userKit
    // last. Changing the presenter's constructor means changing this call, the fields and both
    // parameter lists together.
    return MembersInjectors.injectMembers(
        confirmFullNamePresenterMembersInjector,
        new ConfirmFullNamePresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            authTokenManagerProvider.get(),
            busProvider.get(),
            schedulersProvider.get(),
            loginPresenterDelegateProvider.get(),
            samsungAccountManagerProvider.get(),
            subscriptionManagerProvider.get(),
            stringPreferenceProvider.get(),
            userKitProvider.get()));
  }

  /**
   * Static entry point equal to the constructor. It takes the same eleven arguments in the same
   * order and returns the new factory typed as Factory of ConfirmFullNamePresenter.
   */
  public static Factory<ConfirmFullNamePresenter> create(
      MembersInjector<ConfirmFullNamePresenter> confirmFullNamePresenterMembersInjector,
      Provider<ConfirmFullNamePresentation> presentationProvider,
      Provider<ConfirmFullNameArguments> argumentsProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<Bus> busProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LoginPresenterDelegate> loginPresenterDelegateProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<UserKit> userKitProvider) {
    return new ConfirmFullNamePresenter_Factory(
        confirmFullNamePresenterMembersInjector,
        presentationProvider,
        argumentsProvider,
        authTokenManagerProvider,
        busProvider,
        schedulersProvider,
        loginPresenterDelegateProvider,
        samsungAccountManagerProvider,
        subscriptionManagerProvider,
        stringPreferenceProvider,
        userKitProvider);
  }
}
