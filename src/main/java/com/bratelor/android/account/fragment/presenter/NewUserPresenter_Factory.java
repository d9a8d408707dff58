/*
 * Builds NewUserPresenter instances for Dagger from one Provider per constructor argument plus a
 * MembersInjector. The constructor, or the static create method, stores these providers. Each get
 * call asks every provider for a value, passes the values by position to the presenter
 * constructor, and then lets MembersInjectors.injectMembers run member injection on the new
 * object. No instance is kept here, so each get call returns a newly built presenter.
 */
package com.bratelor.android.account.fragment.presenter;

import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.fragment.presentation.NewUserPresentation;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class NewUserPresenter_Factory implements Factory<NewUserPresenter> {
  /**
   * Applied to each presenter after it is constructed, so member injection always works on a fully
   * built object.
   */
  private final MembersInjector<NewUserPresenter> membersInjector;
  /**
   * Providers are held instead of values, so a value is requested from each one on every get call;
   * the fields follow the presenter constructor's parameter order.
   */
  private final Provider<NewUserPresentation> presentationProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<LoginIdProvider> loginIdProviderProvider;
  private final Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;
  private final Provider<AuthServerUrlContainer> authServerUrlContainerProvider;
  private final Provider<MigrationManager> migrationManagerProvider;
  private final Provider<IntentManager> intentManagerProvider;

  public NewUserPresenter_Factory(MembersInjector<NewUserPresenter> membersInjector, Provider<NewUserPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<LoginIdProvider> loginIdProviderProvider, Provider<ApiServerUrlContainer> apiServerUrlContainerProvider, Provider<AuthServerUrlContainer> authServerUrlContainerProvider, Provider<MigrationManager> migrationManagerProvider, Provider<IntentManager> intentManagerProvider) {  
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and fails only when get first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert loginIdProviderProvider != null;
    this.loginIdProviderProvider = loginIdProviderProvider;
    assert apiServerUrlContainerProvider != null;
    this.apiServerUrlContainerProvider = apiServerUrlContainerProvider;
    assert authServerUrlContainerProvider != null;
    this.authServerUrlContainerProvider = authServerUrlContainerProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public NewUserPresenter get() {  
    // Arguments are passed by position: the presenter constructor takes apiServerUrlContainer
    // before authServerUrlContainer, and this call keeps that order, so a reordering there must be
    // mirrored here.
    return MembersInjectors.injectMembers(membersInjector, new NewUserPresenter(presentationProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), samsungAccountManagerProvider.get(), loginManagerProvider.get(), loginIdProviderProvider.get(), apiServerUrlContainerProvider.get(), authServerUrlContainerProvider.get(), migrationManagerProvider.get(), intentManagerProvider.get()));
  }

  /**
   * A static entry point with the same parameters as the constructor; it only forwards them and
   * adds no checks of its own.
   */
  public static Factory<NewUserPresenter> create(MembersInjector<NewUserPresenter> membersInjector, Provider<NewUserPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<LoginManager> loginManagerProvider, Provider<LoginIdProvider> loginIdProviderProvider, Provider<ApiServerUrlContainer> apiServerUrlContainerProvider, Provider<AuthServerUrlContainer> authServerUrlContainerProvider, Provider<MigrationManager> migrationManagerProvider, Provider<IntentManager> intentManagerProvider) {  
    return new NewUserPresenter_Factory(membersInjector, presentationProvider, fenreRoProvider, subscriptionManagerProvider, schedulersProvider, samsungAccountManagerProvider, loginManagerProvider, loginIdProviderProvider, apiServerUrlContainerProvider, authServerUrlContainerProvider, migrationManagerProvider, intentManagerProvider);
  }
}
