/*
 * Gives a DeviceTile6x1DataBinder its six dependencies. The constructor, or create, stores one
 * provider each for schedulers, event publisher, state manager, subscription manager, connectivity
 * manager and FenreRo. injectMembers then pulls one value from each provider and assigns it to the
 * binder. The binder uses the last two for its connectivity stream and its action requests.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceTile6x1DataBinder_MembersInjector implements
    MembersInjector<DeviceTile6x1DataBinder> {
  /**
   * The declaration order of these fields has no effect. Behaviour depends only on the
   * constructor's parameter order and on the assignment order in injectFields.
   */
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The parameter order differs from the field order. Callers must pass: schedulers, event
   * publisher, state manager, subscription manager, connectivity manager, then FenreRo.
   */
  public DeviceTile6x1DataBinder_MembersInjector(
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    // These are assertions only. With assertions disabled, a null provider is stored and fails
    // with a NullPointerException when injectFields calls get().
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert deviceConnectivityManagerProvider != null;
    this.deviceConnectivityManagerProvider = deviceConnectivityManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  /**
   * Forwards its arguments straight to the constructor in the same order. Because the six provider
   * types all differ, swapping two of them fails at compile time rather than at injection.
   */
  public static MembersInjector<DeviceTile6x1DataBinder> create(
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DeviceConnectivityManager> deviceConnectivityManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    return new DeviceTile6x1DataBinder_MembersInjector(commonSchedulersProvider, deviceEventPublisherProvider, stateTileStateManagerProvider, subscriptionManagerProvider, deviceConnectivityManagerProvider, fenreRoProvider);
  }

  @Override
  public void injectMembers(DeviceTile6x1DataBinder instance) {
    // Both the interface method and direct injectFields callers go through the same single code
    // path.
    injectFields(instance);
  }

  public void injectFields(DeviceTile6x1DataBinder instance) {
    // The null check comes first, so no provider is queried for a missing binder.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection, in this order. A provider that throws leaves
    // every later field unassigned, while the earlier assignments stay.
    instance.schedulers = commonSchedulersProvider.get();
    instance.eventPublisher = deviceEventPublisherProvider.get();
    instance.stateManager = stateTileStateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.connectivityManager = deviceConnectivityManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
  }
}
