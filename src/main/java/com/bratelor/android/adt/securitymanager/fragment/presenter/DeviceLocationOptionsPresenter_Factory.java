/*
 * Builds DeviceLocationOptionsPresenter instances for Dagger. The constructor stores one Provider
 * for each presenter constructor dependency, plus a MembersInjector. Each get() call asks every
 * provider for a value and passes the values to the presenter constructor in its parameter order.
 * It then runs the members injector over the new object before returning it. No instance is cached
 * here, so each get() yields a fresh presenter, and any sharing of dependencies depends on the
 * providers that were passed in. The static create method only forwards to the constructor.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.DeviceLocationOptionsPresentation;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.checker.location.LocationHubChecker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceLocationOptionsPresenter_Factory implements Factory<DeviceLocationOptionsPresenter> {
  /**
   * Used last in get(). MembersInjectors.injectMembers passes the freshly constructed presenter
   * through it and returns that same instance.
   */
  private final MembersInjector<DeviceLocationOptionsPresenter> membersInjector;

  private final Provider<DeviceLocationOptionsPresentation> presentationProvider;

  private final Provider<DeviceLocationOptionsArguments> argumentsProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<LocationHubChecker> locationHubCheckerProvider;

  public DeviceLocationOptionsPresenter_Factory(
      MembersInjector<DeviceLocationOptionsPresenter> membersInjector,
      Provider<DeviceLocationOptionsPresentation> presentationProvider,
      Provider<DeviceLocationOptionsArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<LocationHubChecker> locationHubCheckerProvider) {
    // These checks run only when assertions are enabled on the VM. With assertions off, a null is
    // stored as given and is first dereferenced when get() calls that provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert locationHubCheckerProvider != null;
    this.locationHubCheckerProvider = locationHubCheckerProvider;
  }

  @Override
  public DeviceLocationOptionsPresenter get() {
    // Each provider is queried once per call, in the constructor's parameter order. If a provider
    // returns a new object on each call, two presenters built here share none of that dependency.
    return MembersInjectors.injectMembers(membersInjector, new DeviceLocationOptionsPresenter(
        presentationProvider.get(), 
        argumentsProvider.get(), 
        fenreRoProvider.get(), 
        subscriptionManagerProvider.get(), 
        commonSchedulersProvider.get(), 
        hubConnectivityManagerProvider.get(), 
        locationHubCheckerProvider.get()));
  }

  public static Factory<DeviceLocationOptionsPresenter> create(
      MembersInjector<DeviceLocationOptionsPresenter> membersInjector,
      Provider<DeviceLocationOptionsPresentation> presentationProvider,
      Provider<DeviceLocationOptionsArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<LocationHubChecker> locationHubCheckerProvider) {
    // Passes the arguments straight through in the constructor's parameter order. Several of them
    // are Providers of different types, so a reordering is caught at compile time only where the
    // types differ.
    return new DeviceLocationOptionsPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, subscriptionManagerProvider, commonSchedulersProvider, hubConnectivityManagerProvider, locationHubCheckerProvider);
  }
}
