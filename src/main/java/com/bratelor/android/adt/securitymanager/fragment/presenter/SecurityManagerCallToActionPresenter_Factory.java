/*
 * Supplies SecurityManagerCallToActionPresenter objects through Dagger's Factory interface. The
 * constructor keeps a MembersInjector and one Provider for each presenter constructor argument.
 * get() takes a value from each provider, builds the presenter from them, and runs member
 * injection on the new presenter before returning it.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SecurityManagerCallToActionPresenter_Factory implements Factory<SecurityManagerCallToActionPresenter> {
  private final MembersInjector<SecurityManagerCallToActionPresenter> presenterInjector;
  private final Provider<SecurityManagerCallToActionPresentation> presentationProvider;
  private final Provider<SecurityManagerCallToActionArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Non-null arguments are checked only when assertions are enabled; otherwise a null provider
   * fails at the first get().
   */
  public SecurityManagerCallToActionPresenter_Factory(MembersInjector<SecurityManagerCallToActionPresenter> presenterInjector, Provider<SecurityManagerCallToActionPresentation> presentationProvider, Provider<SecurityManagerCallToActionArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Provider values follow the presenter constructor's order: presentation, arguments, FenreRo,
   * schedulers, then subscription manager. Each call constructs a new presenter instance.
   */
  @Override public SecurityManagerCallToActionPresenter get() {    return MembersInjectors.<SecurityManagerCallToActionPresenter>injectMembers(presenterInjector, new SecurityManagerCallToActionPresenter(presentationProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), schedulersProvider.get(), subscriptionManagerProvider.get()));
  }

  /**
   * Static shortcut with the same parameters as the constructor; it does no caching, so each call
   * returns a new factory.
   */
  public static Factory<SecurityManagerCallToActionPresenter> create(MembersInjector<SecurityManagerCallToActionPresenter> presenterInjector, Provider<SecurityManagerCallToActionPresentation> presentationProvider, Provider<SecurityManagerCallToActionArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new SecurityManagerCallToActionPresenter_Factory(presenterInjector, presentationProvider, argumentsProvider, fenreRoProvider, schedulersProvider, subscriptionManagerProvider);
  }
}
