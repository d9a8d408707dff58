/*
 * Dagger factory that builds a new DeviceDetailsPresenter on every get(). It takes one value from
 * each of twelve providers, passes them to the presenter constructor in its parameter order, and
 * then runs the members injector on the new instance. The providers are stored once when the
 * factory is constructed, and nothing is cached. Two get() calls therefore yield two presenters,
 * each with its own PresenterDataHelper and tile list.
 */
package com.bratelor.android.devices.details.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.details.fragment.presentation.DeviceDetailsPresentation;
import com.bratelor.android.devices.details.model.DeviceDetailsArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class DeviceDetailsPresenter_Factory implements Factory<DeviceDetailsPresenter> {
  /**
   * Applied to each new presenter only after its constructor has returned.
   */
  private final MembersInjector<DeviceDetailsPresenter> membersInjector;
  /**
   * One provider per constructor parameter, each queried again on every get(), so whether values
   * are shared depends on each provider's own scoping.
   */
  private final Provider<DeviceDetailsPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<DeviceDetailsArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;
  private final Provider<DeviceConnectivityManager> deviceConnectivityProvider;
  private final Provider<HubConnectivityManager> hubConnectivityProvider;
  private final Provider<TvExtendConnectivityManager> tvExtendConnectivityProvider;
  private final Provider<TileManager> tileManagerProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  public DeviceDetailsPresenter_Factory(
      MembersInjector<DeviceDetailsPresenter> membersInjector,
      Provider<DeviceDetailsPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<DeviceDetailsArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<DeviceConnectivityManager> deviceConnectivityProvider,
      Provider<HubConnectivityManager> hubConnectivityProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure shows up later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert deviceConnectivityProvider != null;
    this.deviceConnectivityProvider = deviceConnectivityProvider;
    assert hubConnectivityProvider != null;
    this.hubConnectivityProvider = hubConnectivityProvider;
    assert tvExtendConnectivityProvider != null;
    this.tvExtendConnectivityProvider = tvExtendConnectivityProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
  }

  @Override
  public DeviceDetailsPresenter get() {  
    // Each provider is called once per get(); the delegate, receiver and schedulers values
    // obtained here are what the presenter uses to build its PresenterDataHelper.
    return MembersInjectors.injectMembers(membersInjector, new DeviceDetailsPresenter(presentationProvider.get(), delegateProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), receiverProvider.get(), deviceConnectivityProvider.get(), hubConnectivityProvider.get(), tvExtendConnectivityProvider.get(), tileManagerProvider.get(), stateTileStateManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order and
   * returning a new factory on each call.
   */
  public static Factory<DeviceDetailsPresenter> create(
      MembersInjector<DeviceDetailsPresenter> membersInjector,
      Provider<DeviceDetailsPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<DeviceDetailsArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<DeviceConnectivityManager> deviceConnectivityProvider,
      Provider<HubConnectivityManager> hubConnectivityProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {
    return new DeviceDetailsPresenter_Factory(membersInjector, presentationProvider, delegateProvider, argumentsProvider, fenreRoProvider, subscriptionManagerProvider, schedulersProvider, receiverProvider, deviceConnectivityProvider, hubConnectivityProvider, tvExtendConnectivityProvider, tileManagerProvider, stateTileStateManagerProvider);
  }
}
