/*
 * Supplies SystemTestCallToActionPresenter instances to Dagger. The static create method wraps six
 * providers and a members injector. Each get() pulls one value from each provider and passes them
 * to the presenter's constructor in its parameter order. It then runs the members injector on the
 * new object before returning it. No instance is cached, so each get() yields a separate presenter
 * built from whatever the providers return at that time.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SystemTestCallToActionPresentation;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.models.recommendation.CallToAction;

public final class SystemTestCallToActionPresenter_Factory
  implements Factory<SystemTestCallToActionPresenter>
{
  /**
   * Applied after construction to fill any injected fields or methods on the presenter.
   */
  private final MembersInjector<SystemTestCallToActionPresenter> membersInjector;
  private final Provider<SystemTestCallToActionPresentation> presentationProvider;
  private final Provider<CallToAction> callToActionProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public SystemTestCallToActionPresenter_Factory(MembersInjector<SystemTestCallToActionPresenter> membersInjector, Provider<SystemTestCallToActionPresentation> presentationProvider, Provider<CallToAction> callToActionProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider)
  {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (presentationProvider != null);
    this.presentationProvider = presentationProvider;
    assert (callToActionProvider != null);
    this.callToActionProvider = callToActionProvider;
    assert (commonSchedulersProvider != null);
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert (hubConnectivityManagerProvider != null);
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert (fenreRoProvider != null);
    this.fenreRoProvider = fenreRoProvider;
    assert (subscriptionManagerProvider != null);
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public SystemTestCallToActionPresenter get()
  {
    // Provider order matches the constructor: presentation, call-to-action, schedulers, hub
    // connectivity manager, fenreRo, subscription manager. Because every parameter has a distinct
    // type, a swapped pair would not compile.
    return MembersInjectors.injectMembers(this.membersInjector, new SystemTestCallToActionPresenter(this.presentationProvider.get(), this.callToActionProvider.get(), this.commonSchedulersProvider.get(), this.hubConnectivityManagerProvider.get(), this.fenreRoProvider.get(), this.subscriptionManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor and returns the factory
   * under its Factory interface.
   */
  public static Factory<SystemTestCallToActionPresenter> create(MembersInjector<SystemTestCallToActionPresenter> membersInjector, Provider<SystemTestCallToActionPresentation> presentationProvider, Provider<CallToAction> callToActionProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider)
  {
    return new SystemTestCallToActionPresenter_Factory(membersInjector, presentationProvider, callToActionProvider, commonSchedulersProvider, hubConnectivityManagerProvider, fenreRoProvider, subscriptionManagerProvider);
  }
}
