/*
 * Builds LoginFlowDeciderFragmentPresenter instances for Dagger from one Provider per constructor
 * argument plus a MembersInjector. The constructor, or the static create method, stores these
 * providers. Each get call asks every provider for a value, passes the values by position to the
 * presenter constructor, and then lets MembersInjectors.injectMembers run member injection on the
 * new object. No instance is kept here, so each get call returns a newly built presenter.
 */
package com.bratelor.android.account.fragment.presenter;

import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.fragment.presentation.LoginFlowDeciderFragmentPresentation;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginFlowDeciderFragmentPresenter_Factory implements Factory<LoginFlowDeciderFragmentPresenter> {
  /**
   * Applied to each presenter after it is constructed, so member injection always sees a fully
   * built object.
   */
  private final MembersInjector<LoginFlowDeciderFragmentPresenter> membersInjector;
  /**
   * Providers are held instead of values, so a value is requested from each one on every get call;
   * the fields follow the constructor's parameter order.
   */
  private final Provider<LoginFlowDeciderFragmentPresentation> presentationProvider;
  private final Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;
  private final Provider<AuthServerUrlContainer> authServerUrlContainerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<LoginIdProvider> loginIdProviderProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<LoginPresenterDelegate> loginPresenterDelegateProvider;
  private final Provider<MigrationManager> migrationManagerProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public LoginFlowDeciderFragmentPresenter_Factory(MembersInjector<LoginFlowDeciderFragmentPresenter> membersInjector, Provider<LoginFlowDeciderFragmentPresentation> presentationProvider, Provider<ApiServerUrlContainer> apiServerUrlContainerProvider, Provider<AuthServerUrlContainer> authServerUrlContainerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<LoginIdProvider> loginIdProviderProvider, Provider<LoginManager> loginManagerProvider, Provider<LoginPresenterDelegate> loginPresenterDelegateProvider, Provider<MigrationManager> migrationManagerProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and fails only when get first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert apiServerUrlContainerProvider != null;
    this.apiServerUrlContainerProvider = apiServerUrlContainerProvider;
    assert authServerUrlContainerProvider != null;
    this.authServerUrlContainerProvider = authServerUrlContainerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert loginIdProviderProvider != null;
    this.loginIdProviderProvider = loginIdProviderProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert loginPresenterDelegateProvider != null;
    this.loginPresenterDelegateProvider = loginPresenterDelegateProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public LoginFlowDeciderFragmentPresenter get() {  
    // Arguments are passed by position and must match the presenter constructor's parameter order
    // and types; a change to that constructor must be mirrored in this call.
    return MembersInjectors.injectMembers(membersInjector, new LoginFlowDeciderFragmentPresenter(presentationProvider.get(), apiServerUrlContainerProvider.get(), authServerUrlContainerProvider.get(), schedulersProvider.get(), loginIdProviderProvider.get(), loginManagerProvider.get(), loginPresenterDelegateProvider.get(), migrationManagerProvider.get(), samsungAccountManagerProvider.get(), subscriptionManagerProvider.get()));
  }

  /**
   * A static entry point with the same parameters as the constructor; it only forwards them and
   * adds no checks of its own.
   */
  public static Factory<LoginFlowDeciderFragmentPresenter> create(MembersInjector<LoginFlowDeciderFragmentPresenter> membersInjector, Provider<LoginFlowDeciderFragmentPresentation> presentationProvider, Provider<ApiServerUrlContainer> apiServerUrlContainerProvider, Provider<AuthServerUrlContainer> authServerUrlContainerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<LoginIdProvider> loginIdProviderProvider, Provider<LoginManager> loginManagerProvider, Provider<LoginPresenterDelegate> loginPresenterDelegateProvider, Provider<MigrationManager> migrationManagerProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new LoginFlowDeciderFragmentPresenter_Factory(membersInjector, presentationProvider, apiServerUrlContainerProvider, authServerUrlContainerProvider, schedulersProvider, loginIdProviderProvider, loginManagerProvider, loginPresenterDelegateProvider, migrationManagerProvider, samsungAccountManagerProvider, subscriptionManagerProvider);
  }
}
