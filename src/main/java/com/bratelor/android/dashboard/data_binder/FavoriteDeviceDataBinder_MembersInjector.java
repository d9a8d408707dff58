/*
 * Dagger members injector that fills the eight @Inject fields of FavoriteDeviceDataBinder from
 * providers held since construction. FavoriteDeviceDataBinder.onInject asks the activity component
 * to inject the binder, and until injectMembers has run those fields are null, so onStart and
 * setOnExecutionListener rely on injection happening first.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FavoriteDeviceDataBinder_MembersInjector implements MembersInjector<FavoriteDeviceDataBinder> {
  /**
   * One provider per injected field, kept for the injector's lifetime and queried again on every
   * injectMembers call.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider;
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;
  private final Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  public FavoriteDeviceDataBinder_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> deviceEventPublisherProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later with a NullPointerException inside injectMembers.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert deviceConnectivityManagerProvider != null;
    this.deviceConnectivityManagerProvider = deviceConnectivityManagerProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert tvExtendConnectivityManagerProvider != null;
    this.tvExtendConnectivityManagerProvider = tvExtendConnectivityManagerProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
  }

  /**
   * Static factory with the same arguments and order as the constructor; it adds no checks of its
   * own.
   */
  public static MembersInjector<FavoriteDeviceDataBinder> create(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> deviceEventPublisherProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider, Provider<HubConnectivityManager> hubConnectivityManagerProvider, Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider) {
      return new FavoriteDeviceDataBinder_MembersInjector(fenreRoProvider, schedulersProvider, deviceEventPublisherProvider, subscriptionManagerProvider, deviceConnectivityManagerProvider, hubConnectivityManagerProvider, tvExtendConnectivityManagerProvider, stateTileStateManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteDeviceDataBinder instance) {
    // A null binder is refused with a NullPointerException before any provider is queried, so no
    // partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns on this call; whether that is a shared or a
    // fresh instance depends on the provider's scope.
    instance.fenreRo = fenreRoProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.deviceConnectivityManager = deviceConnectivityManagerProvider.get();
    instance.hubConnectivityManager = hubConnectivityManagerProvider.get();
    instance.tvExtendConnectivityManager = tvExtendConnectivityManagerProvider.get();
    // Once this returns, all eight @Inject fields the binder declares are set.
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
  }
}
