/*
 * Writes seven injected fields of a GenericTileView, one from each provider stored at
 * construction. Direct field writes require those fields to stay non-private and this class to
 * stay in the same package.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class GenericTileView_MembersInjector implements MembersInjector<GenericTileView> {  private final Provider<FenreRo> fenreRoProvider;  private final Provider<Picasso> picassoProvider;  private final Provider<StateTileStateManager> stateTileStateManagerProvider;  private final Provider<Bus> busProvider;  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;  private final Provider<SubscriptionManager> subscriptionManagerProvider;  private final Provider<TileManager> tileManagerProvider;
  /**
   * The asserts run only with Java assertions enabled; otherwise a null provider fails later, when
   * injectMembers calls get on it. The type arguments are all distinct, so a misordered argument
   * is a compile error.
   */
  public GenericTileView_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<Picasso> picassoProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<Bus> busProvider, Provider<DeviceEventRegister> deviceEventRegisterProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<TileManager> tileManagerProvider) {
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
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
   * Static factory that passes the providers through in constructor order.
   */
  public static MembersInjector<GenericTileView> create(Provider<FenreRo> fenreRoProvider, Provider<Picasso> picassoProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<Bus> busProvider, Provider<DeviceEventRegister> deviceEventRegisterProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<TileManager> tileManagerProvider) {
    return new GenericTileView_MembersInjector(fenreRoProvider, picassoProvider, stateTileStateManagerProvider, busProvider, deviceEventRegisterProvider, subscriptionManagerProvider, tileManagerProvider);
  }

  @Override
  public void injectMembers(GenericTileView instance) {
    // A null view throws before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider again, so instance sharing between views depends on the
    // provider's scoping, not on this class.
    instance.fenreRo = fenreRoProvider.get();
    instance.picasso = picassoProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.bus = busProvider.get();
    instance.deviceEventRegister = deviceEventRegisterProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.tileManager = tileManagerProvider.get();
  }
}
