/*
 * Dagger Factory that builds HubActivationFetchScreenPresenter from eight inputs: seven providers
 * supply the constructor arguments, and a MembersInjector runs after construction. Each get call
 * creates a new presenter and takes a value from every provider at that moment, so any sharing or
 * scoping comes from the providers, not from this class.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationFetchScreenPresentation;
import com.bratelor.android.gse_v2.provider.HubProvider;
import com.bratelor.android.gse_v2.provider.LocationProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class HubActivationFetchScreenPresenter_Factory implements Factory<HubActivationFetchScreenPresenter> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<HubActivationFetchScreenPresenter> membersInjector;
  private final Provider<HubActivationFetchScreenPresentation> presentationProvider;
  private final Provider<HubProvider> hubProviderProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  /**
   * Supplies the arguments that decide in loadData whether the hub is fetched as well as the
   * location.
   */
  private final Provider<HubActivationArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * These asserts reject null providers only when Java assertions are enabled. Otherwise a null
   * provider shows up later as a NullPointerException in createPresenter.
   */
  public HubActivationFetchScreenPresenter_Factory(MembersInjector<HubActivationFetchScreenPresenter> membersInjector, Provider<HubActivationFetchScreenPresentation> presentationProvider, Provider<HubProvider> hubProviderProvider, Provider<LocationProvider> locationProviderProvider, Provider<HubActivationArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert hubProviderProvider != null;
    this.hubProviderProvider = hubProviderProvider;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public HubActivationFetchScreenPresenter get() {
    return createPresenter();
  }

  /**
   * Provider values are read in the constructor's parameter order, from presentation to
   * subscription manager. The new instance is then passed to MembersInjectors.injectMembers, whose
   * return value is the presenter handed back.
   */
  public HubActivationFetchScreenPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new HubActivationFetchScreenPresenter(presentationProvider.get(), hubProviderProvider.get(), locationProviderProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), schedulersProvider.get(), subscriptionManagerProvider.get()));
  }

  /**
   * Wraps the given providers without calling any of them; nothing is built until get is called.
   */
  public static Factory<HubActivationFetchScreenPresenter> create(MembersInjector<HubActivationFetchScreenPresenter> membersInjector, Provider<HubActivationFetchScreenPresentation> presentationProvider, Provider<HubProvider> hubProviderProvider, Provider<LocationProvider> locationProviderProvider, Provider<HubActivationArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new HubActivationFetchScreenPresenter_Factory(membersInjector, presentationProvider, hubProviderProvider, locationProviderProvider, argumentsProvider, fenreRoProvider, schedulersProvider, subscriptionManagerProvider);
  }
}
