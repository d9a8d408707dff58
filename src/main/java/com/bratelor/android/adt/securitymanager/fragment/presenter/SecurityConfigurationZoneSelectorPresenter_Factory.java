/*
 * Builds SecurityConfigurationZoneSelectorPresenter objects through Dagger's Factory interface.
 * The constructor keeps a MembersInjector and one Provider for each presenter constructor
 * argument. Each get() call asks every provider for a value, constructs the presenter from those
 * values, and then passes it through the injector for member injection before returning it.
 * Whether the dependencies are shared or newly created depends on how the providers are bound, not
 * on this class. The static create method is the entry point that returns the factory.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationZoneSelectorPresentation;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.checker.location.LocationHubChecker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public final class SecurityConfigurationZoneSelectorPresenter_Factory implements Factory<SecurityConfigurationZoneSelectorPresenter> {
  private final MembersInjector<SecurityConfigurationZoneSelectorPresenter> presenterInjector;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<SecurityConfigurationZoneSelectorPresentation> presentationProvider;
  private final Provider<SecurityManagerHubDevice> hubDeviceProvider;
  private final Provider<LocationHubChecker> locationHubCheckerProvider;

  /**
   * Every argument must be non-null, but the asserts only check this when Java assertions are
   * enabled; otherwise a null provider fails only when get() dereferences it.
   */
  public SecurityConfigurationZoneSelectorPresenter_Factory(MembersInjector<SecurityConfigurationZoneSelectorPresenter> presenterInjector, Provider<CommonSchedulers> schedulersProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SecurityConfigurationZoneSelectorPresentation> presentationProvider, Provider<SecurityManagerHubDevice> hubDeviceProvider, Provider<LocationHubChecker> locationHubCheckerProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert hubDeviceProvider != null;
    this.hubDeviceProvider = hubDeviceProvider;
    assert locationHubCheckerProvider != null;
    this.locationHubCheckerProvider = locationHubCheckerProvider;
  }

  /**
   * Provider values are passed in the exact order of the presenter constructor's parameters, from
   * schedulers through to the location hub checker, so reordering them would break the call.
   * Member injection runs only after construction, so injected members are not yet set inside the
   * presenter constructor.
   */
  @Override public SecurityConfigurationZoneSelectorPresenter get() {    return MembersInjectors.<SecurityConfigurationZoneSelectorPresenter>injectMembers(presenterInjector, new SecurityConfigurationZoneSelectorPresenter(schedulersProvider.get(), hubConnectivityManagerProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), presentationProvider.get(), hubDeviceProvider.get(), locationHubCheckerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly; it does no caching, so each call yields a
   * separate factory.
   */
  public static Factory<SecurityConfigurationZoneSelectorPresenter> create(MembersInjector<SecurityConfigurationZoneSelectorPresenter> presenterInjector, Provider<CommonSchedulers> schedulersProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SecurityConfigurationZoneSelectorPresentation> presentationProvider, Provider<SecurityManagerHubDevice> hubDeviceProvider, Provider<LocationHubChecker> locationHubCheckerProvider) {  
    return new SecurityConfigurationZoneSelectorPresenter_Factory(presenterInjector, schedulersProvider, hubConnectivityManagerProvider, fenreRoProvider, subscriptionManagerProvider, presentationProvider, hubDeviceProvider, locationHubCheckerProvider);
  }
}
