/*
 * Dagger member injector for MediaTileView, built like the lighting injector but without a Picasso
 * provider. Six providers are stored at construction, and whenever injectMembers runs, each one is
 * asked for a value that is written into the matching view field.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class MediaTileView_MembersInjector implements MembersInjector<MediaTileView> {
  /**
   * Providers are kept for the injector's lifetime and queried again on every injectMembers call.
   */
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<TileManager> tileManagerProvider;

  public MediaTileView_MembersInjector(Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<Bus> busProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TileManager> tileManagerProvider) {
    // The null checks are asserts, effective only with assertions enabled; without them a null
    // provider surfaces as a NullPointerException at injection.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert deviceEventRegisterProvider != null;
    this.deviceEventRegisterProvider = deviceEventRegisterProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  /**
   * Same argument order as the constructor.
   */
  public static MembersInjector<MediaTileView> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<Bus> busProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TileManager> tileManagerProvider) {
    return new MediaTileView_MembersInjector(fenreRoProvider, stateTileStateManagerProvider, busProvider, deviceEventRegisterProvider, subscriptionManagerProvider, tileManagerProvider);
  }

  @Override
  public void injectMembers(MediaTileView instance) {
    // A null view fails at once with a message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Six fields are filled, in provider order.
    instance.fenreRo = fenreRoProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.bus = busProvider.get();
    instance.deviceEventRegister = deviceEventRegisterProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.tileManager = tileManagerProvider.get();
  }
}
