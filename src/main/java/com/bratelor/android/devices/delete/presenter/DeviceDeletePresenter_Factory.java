/*
 * Builds DeviceDeletePresenter for Dagger. Each get() takes one value from every provider, passes
 * them to the presenter constructor in its parameter order, and then runs the members injector on
 * the new presenter. create is a static shortcut to the constructor. The null checks are Java
 * asserts, so they only run when assertions are enabled.
 */
package com.bratelor.android.devices.delete.presenter;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;
import com.bratelor.android.devices.delete.presentation.DeviceDeletePresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceDeletePresenter_Factory implements Factory<DeviceDeletePresenter> {
  /**
   * Runs after construction, on the already built presenter, for any member injection beyond the
   * constructor.
   */
  private final MembersInjector<DeviceDeletePresenter> membersInjector;
  private final Provider<DeviceDeletePresentation> presentationProvider;
  private final Provider<DeviceDeleteArguments> argumentsProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  /**
   * Supplies the presenter's securityDevicesPreference, which records whether the hub has no
   * security devices.
   */
  private final Provider<BooleanPreference> preferenceProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  public DeviceDeletePresenter_Factory(MembersInjector<DeviceDeletePresenter> membersInjector,
      Provider<DeviceDeletePresentation> presentationProvider,
      Provider<DeviceDeleteArguments> argumentsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider) {
    // Every injector and provider is checked before it is stored; with assertions disabled a null
    // is stored and only fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
  }

  @Override
  public DeviceDeletePresenter get() {
    // Each provider's get() is called once per presenter; whether that gives shared or new
    // instances depends on the providers. Every parameter has a distinct type, so a reordered
    // argument here fails to compile instead of wiring the wrong dependency.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceDeletePresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            subscriptionManagerProvider.get(),
            clientConnManagerProvider.get(),
            schedulersProvider.get(),
            preferenceProvider.get(),
            fenreRoProvider.get(),
            hubConnectivityManagerProvider.get()));
  }

  /**
   * Takes the same nine arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<DeviceDeletePresenter> create(
      MembersInjector<DeviceDeletePresenter> membersInjector,
      Provider<DeviceDeletePresentation> presentationProvider,
      Provider<DeviceDeleteArguments> argumentsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider) {
    return new DeviceDeletePresenter_Factory(
        membersInjector,
        presentationProvider,
        argumentsProvider,
        subscriptionManagerProvider,
        clientConnManagerProvider,
        schedulersProvider,
        preferenceProvider,
        fenreRoProvider,
        hubConnectivityManagerProvider);
  }
}
