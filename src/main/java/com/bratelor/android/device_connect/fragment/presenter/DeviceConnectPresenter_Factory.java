/*
 * Builds DeviceConnectPresenter instances for the injection graph. The constructor, or the static
 * create method that only forwards to it, stores one members injector and fifteen providers, and
 * nothing else. Each get call asks every provider for a value, passes the values in order to the
 * presenter constructor, and then gives the new presenter to the members injector before returning
 * it. The factory holds no other state, and any number of get calls may be made, each returning a
 * presenter built in that call.
 */
package com.bratelor.android.device_connect.fragment.presenter;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.device_connect.fragment.presentation.DeviceConnectPresentation;
import com.bratelor.android.device_connect.manager.DeviceConnectManager;
import com.bratelor.android.device_connect.manager.InstallInfoManager;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceConnectPresenter_Factory implements Factory<DeviceConnectPresenter> {
  /**
   * Runs only after the constructor has returned, so any members it injects are not yet set while
   * the presenter constructor is running and cannot be used there.
   */
  private final MembersInjector<DeviceConnectPresenter> membersInjector;
  private final Provider<DeviceConnectPresentation> presentationProvider;
  /**
   * Asked again on every get call, so each presenter receives whatever arguments object the
   * provider yields at that moment, not one kept by this factory.
   */
  private final Provider<DeviceConnectArguments> argumentsProvider;
  private final Provider<DeviceConnectManager> deviceConnectManagerProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;
  private final Provider<CoachingTipManager> coachingTipManagerProvider;
  /**
   * The three BooleanPreference providers have the same type, so only their position tells them
   * apart; they reach the presenter constructor in first, second, third order, and swapping two at
   * a call site would still compile but wire the wrong preference into each slot.
   */
  private final Provider<BooleanPreference> firstBooleanPreferenceProvider;
  private final Provider<BooleanPreference> secondBooleanPreferenceProvider;
  private final Provider<BooleanPreference> thirdBooleanPreferenceProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<InstallInfoManager> installInfoManagerProvider;
  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;

  /**
   * Takes the providers in the same order the presenter constructor takes its values; it only
   * stores references, so building the factory calls no provider and has no other effect until get
   * runs.
   */
  public DeviceConnectPresenter_Factory(
      MembersInjector<DeviceConnectPresenter> membersInjector,
      Provider<DeviceConnectPresentation> presentationProvider,
      Provider<DeviceConnectArguments> argumentsProvider,
      Provider<DeviceConnectManager> deviceConnectManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<CoachingTipManager> coachingTipManagerProvider,
      Provider<BooleanPreference> firstBooleanPreferenceProvider,
      Provider<BooleanPreference> secondBooleanPreferenceProvider,
      Provider<BooleanPreference> thirdBooleanPreferenceProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<InstallInfoManager> installInfoManagerProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider) {
    // Each of these null checks runs only when the JVM has assertions enabled; with them off, a
    // null argument is stored without complaint and shows up later as a NullPointerException on
    // the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert deviceConnectManagerProvider != null;
    this.deviceConnectManagerProvider = deviceConnectManagerProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert coachingTipManagerProvider != null;
    this.coachingTipManagerProvider = coachingTipManagerProvider;
    assert firstBooleanPreferenceProvider != null;
    this.firstBooleanPreferenceProvider = firstBooleanPreferenceProvider;
    assert secondBooleanPreferenceProvider != null;
    this.secondBooleanPreferenceProvider = secondBooleanPreferenceProvider;
    assert thirdBooleanPreferenceProvider != null;
    this.thirdBooleanPreferenceProvider = thirdBooleanPreferenceProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert installInfoManagerProvider != null;
    this.installInfoManagerProvider = installInfoManagerProvider;
    assert securitySystemsManagerProvider != null;
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;
  }

  /**
   * Every call resolves all fifteen providers in argument order and constructs a new presenter, so
   * whether its collaborators are new or shared objects depends only on how each provider passed
   * in is scoped.
   */
  @Override
  public DeviceConnectPresenter get() {
    // injectMembers applies the members injector to the presenter built just below and returns
    // that same instance, so the caller receives an object on which both construction and member
    // injection have completed.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeviceConnectPresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            deviceConnectManagerProvider.get(),
            hubConnectivityManagerProvider.get(),
            fenreRoProvider.get(),
            commonSchedulersProvider.get(),
            subscriptionManagerProvider.get(),
            stateTileStateManagerProvider.get(),
            coachingTipManagerProvider.get(),
            firstBooleanPreferenceProvider.get(),
            secondBooleanPreferenceProvider.get(),
            thirdBooleanPreferenceProvider.get(),
            clientConnManagerProvider.get(),
            installInfoManagerProvider.get(),
            securitySystemsManagerProvider.get()));
  }

  /**
   * Static entry point with the same parameters in the same order as the constructor; its return
   * type is the Factory interface, so callers rely only on get and not on this concrete class.
   */
  public static Factory<DeviceConnectPresenter> create(
      MembersInjector<DeviceConnectPresenter> membersInjector,
      Provider<DeviceConnectPresentation> presentationProvider,
      Provider<DeviceConnectArguments> argumentsProvider,
      Provider<DeviceConnectManager> deviceConnectManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<CoachingTipManager> coachingTipManagerProvider,
      Provider<BooleanPreference> firstBooleanPreferenceProvider,
      Provider<BooleanPreference> secondBooleanPreferenceProvider,
      Provider<BooleanPreference> thirdBooleanPreferenceProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<InstallInfoManager> installInfoManagerProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider) {
    return new DeviceConnectPresenter_Factory(
        membersInjector,
        presentationProvider,
        argumentsProvider,
        deviceConnectManagerProvider,
        hubConnectivityManagerProvider,
        fenreRoProvider,
        commonSchedulersProvider,
        subscriptionManagerProvider,
        stateTileStateManagerProvider,
        coachingTipManagerProvider,
        firstBooleanPreferenceProvider,
        secondBooleanPreferenceProvider,
        thirdBooleanPreferenceProvider,
        clientConnManagerProvider,
        installInfoManagerProvider,
        securitySystemsManagerProvider);
  }
}
