/*
 * Builds SamsungAccountAlreadyExistPresenter for Dagger. It holds a members injector and one
 * provider per constructor parameter. Each get call draws a value from every provider, constructs
 * the presenter and runs member injection on it. Nothing is cached here, so every get yields a new
 * presenter. The static create method takes the same arguments and just calls the constructor.
 */
package com.bratelor.android.account.samsung.fragment.presenter;

import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.fragment.presentation.SamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SamsungAccountAlreadyExistPresenter_Factory implements Factory<SamsungAccountAlreadyExistPresenter> {
  /**
   * Applied in get to each new presenter after its constructor returns. Its result is what get
   * returns.
   */
  private final MembersInjector<SamsungAccountAlreadyExistPresenter> membersInjector;
  /**
   * Each provider below is queried once per get call, in the order of the presenter's constructor
   * parameters.
   */
  private final Provider<SamsungAccountAlreadyExistPresentation> presentationProvider;
  private final Provider<SamsungAccountAlreadyExistArguments> argumentsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<LoginPresenterDelegate> loginDelegateProvider;
  private final Provider<OauthCredential> oauthCredentialProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<MigrationManager> migrationManagerProvider;

  public SamsungAccountAlreadyExistPresenter_Factory(
      MembersInjector<SamsungAccountAlreadyExistPresenter> membersInjector,
      Provider<SamsungAccountAlreadyExistPresentation> presentationProvider,
      Provider<SamsungAccountAlreadyExistArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginPresenterDelegate> loginDelegateProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is, and get throws NullPointerException when it reaches that provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert loginDelegateProvider != null;
    this.loginDelegateProvider = loginDelegateProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public SamsungAccountAlreadyExistPresenter get() {
    // Arguments go in the presenter constructor's order: presentation, arguments, schedulers,
    // login manager, login delegate, OAuth credential, subscription manager, migration manager.
    // The built object then passes through injectMembers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SamsungAccountAlreadyExistPresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            schedulersProvider.get(),
            loginManagerProvider.get(),
            loginDelegateProvider.get(),
            oauthCredentialProvider.get(),
            subscriptionManagerProvider.get(),
            migrationManagerProvider.get()));
  }

  /**
   * Static entry point with the constructor's argument list. Values are forwarded unchanged, so
   * the same assert checks apply.
   */
  public static Factory<SamsungAccountAlreadyExistPresenter> create(
      MembersInjector<SamsungAccountAlreadyExistPresenter> membersInjector,
      Provider<SamsungAccountAlreadyExistPresentation> presentationProvider,
      Provider<SamsungAccountAlreadyExistArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginPresenterDelegate> loginDelegateProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    return new SamsungAccountAlreadyExistPresenter_Factory(
        membersInjector,
        presentationProvider,
        argumentsProvider,
        schedulersProvider,
        loginManagerProvider,
        loginDelegateProvider,
        oauthCredentialProvider,
        subscriptionManagerProvider,
        migrationManagerProvider);
  }
}
