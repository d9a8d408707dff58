/*
 * Builds LandingFragmentPresenter instances. It keeps one Provider per constructor argument plus a
 * MembersInjector, and each get call pulls a value from every provider, constructs the presenter
 * and then runs member injection on it. Nothing is cached here, so two get calls produce two
 * presenters, each holding whatever the providers return at that moment. The static create method
 * only wires the providers in; none of them is called until get.
 */
package com.bratelor.android.account.fragment.presenter;

import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.fragment.presentation.LandingFragmentPresentation;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LandingFragmentPresenter_Factory implements Factory<LandingFragmentPresenter> {
  /**
   * Applied after construction, so injected members are set on a presenter whose constructor has
   * already run.
   */
  private final MembersInjector<LandingFragmentPresenter> membersInjector;

  /**
   * The eleven providers follow the order of the presenter constructor's parameters, and
   * createPresenter relies on that order.
   */
  private final Provider<LandingFragmentPresentation> presentationProvider;

  private final Provider<ApiServerUrlContainer> apiServerUrlProvider;

  private final Provider<AuthServerUrlContainer> authServerUrlProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<LoginIdProvider> loginIdProviderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginPresenterDelegate> loginDelegateProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MigrationManager> migrationManagerProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public LandingFragmentPresenter_Factory(
      MembersInjector<LandingFragmentPresenter> membersInjector,
      Provider<LandingFragmentPresentation> presentationProvider,
      Provider<ApiServerUrlContainer> apiServerUrlProvider,
      Provider<AuthServerUrlContainer> authServerUrlProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LoginIdProvider> loginIdProviderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginPresenterDelegate> loginDelegateProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // Each assert runs only with JVM assertions enabled; otherwise a null argument fails later,
    // when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert apiServerUrlProvider != null;
    this.apiServerUrlProvider = apiServerUrlProvider;
    assert authServerUrlProvider != null;
    this.authServerUrlProvider = authServerUrlProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert loginIdProviderProvider != null;
    this.loginIdProviderProvider = loginIdProviderProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert loginDelegateProvider != null;
    this.loginDelegateProvider = loginDelegateProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public LandingFragmentPresenter get() {
    // Delegates to createPresenter, so every call constructs a new presenter.
    return createPresenter();
  }

  /** Creates a presenter instance and injects its members. */
  public LandingFragmentPresenter createPresenter() {
    // Providers are called left to right in argument order before the constructor runs.
    // injectMembers then applies membersInjector and returns the same presenter.
    return MembersInjectors.injectMembers(membersInjector, new LandingFragmentPresenter(
        presentationProvider.get(), 
        apiServerUrlProvider.get(), 
        authServerUrlProvider.get(), 
        schedulersProvider.get(), 
        loginIdProviderProvider.get(), 
        loginManagerProvider.get(), 
        loginDelegateProvider.get(), 
        samsungAccountManagerProvider.get(), 
        subscriptionManagerProvider.get(), 
        migrationManagerProvider.get(), 
        featureToggleProvider.get()));
  }

  /** Creates a presenter factory injecting its members. */
  public static Factory<LandingFragmentPresenter> create(
      MembersInjector<LandingFragmentPresenter> membersInjector,
      Provider<LandingFragmentPresentation> presentationProvider,
      Provider<ApiServerUrlContainer> apiServerUrlProvider,
      Provider<AuthServerUrlContainer> authServerUrlProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LoginIdProvider> loginIdProviderProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginPresenterDelegate> loginDelegateProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // Only stores the injector and the providers; none of them is called until get.
    return new LandingFragmentPresenter_Factory(
        membersInjector, 
        presentationProvider, 
        apiServerUrlProvider, 
        authServerUrlProvider, 
        schedulersProvider, 
        loginIdProviderProvider, 
        loginManagerProvider, 
        loginDelegateProvider, 
        samsungAccountManagerProvider, 
        subscriptionManagerProvider, 
        migrationManagerProvider, 
        featureToggleProvider);
  }
}
