/*
 * Fills ThermostatTileView's six @Inject fields from stored Dagger providers. create() or the
 * constructor keeps one Provider per field, and injectMembers() asks each provider for a value at
 * call time and writes it into the view. Each view therefore gets whatever its provider returns at
 * that moment; for instance, views share one StateTileStateManager only if that provider returns
 * the same object each time.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * A {@link MembersInjector} implementation for {@link ThermostatTileView}.
 */

public final class ThermostatTileView_MembersInjector implements MembersInjector<ThermostatTileView> {
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<TileManager> tileManagerProvider;

  public ThermostatTileView_MembersInjector(
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TileManager> tileManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  @Override
  public void injectMembers(ThermostatTileView instance) {
    // A null view is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private and in this package; providers
    // are asked in the order written here.
    instance.fenreRo = fenreRoProvider.get();
    instance.picasso = picassoProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.tileManager = tileManagerProvider.get();
  }

  public static MembersInjector<ThermostatTileView> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TileManager> tileManagerProvider) {
    return new ThermostatTileView_MembersInjector(
        fenreRoProvider,
        picassoProvider,
        stateTileStateManagerProvider,
        deviceEventPublisherProvider,
        subscriptionManagerProvider,
        tileManagerProvider);
  }
}
