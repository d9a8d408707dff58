/*
 * Holds seven providers and, on each injectMembers call, copies one value from each into a
 * DeviceTileStandardDataBinder; construction only stores the providers.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Dagger members injector for DeviceTileStandardDataBinder. It sets the base class's four fields
 * plus bus, fenreRo and tileManager by direct assignment, so those fields must stay non-private
 * and in this package.
 */
public final class DeviceTileStandardDataBinder_MembersInjector implements MembersInjector<DeviceTileStandardDataBinder>  {
  /**
   * The first four providers serve fields declared in DeviceTileBaseDataBinder, and the last three
   * serve those declared in DeviceTileStandardDataBinder.
   */
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<TileManager> tileManagerProvider;

  /**
   * Argument order must match create and the fields. Each provider is checked with an assert,
   * which runs only when the JVM has assertions enabled.
   */
  public DeviceTileStandardDataBinder_MembersInjector(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<TileManager> tileManagerProvider) {
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  /**
   * Forwards to the constructor with the same seven providers in the same order.
   */
  public static MembersInjector<DeviceTileStandardDataBinder> create(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<TileManager> tileManagerProvider) {
    return new DeviceTileStandardDataBinder_MembersInjector(schedulersProvider, eventPublisherProvider, stateManagerProvider, subscriptionManagerProvider, busProvider, fenreRoProvider, tileManagerProvider);
  }

  /**
   * Delegates straight to injectFields, which holds the null check.
   */
  @Override
  public void injectMembers(DeviceTileStandardDataBinder instance) {
    injectFields(instance);
  }

  public void injectFields(DeviceTileStandardDataBinder instance) {
    // Rejects a null target with NullPointerException before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, so whether the binder shares an instance with others
    // depends on how the provider is scoped, not on this class.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // tileManager must be set before onBind runs, since onBind calls isValueTile on it; fenreRo
    // and schedulers are used on the first tap.
    instance.bus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.tileManager = tileManagerProvider.get();
  }

}
