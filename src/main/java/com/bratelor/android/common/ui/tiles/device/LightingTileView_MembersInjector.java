/*
 * Dagger member injector for LightingTileView. It holds one Provider per injected field, and on
 * injectMembers it pulls a value from each and writes it straight into the view's package-visible
 * fields. The constructor and create take the providers in the order the fields are declared.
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

public final class LightingTileView_MembersInjector implements MembersInjector<LightingTileView> {
  /**
   * Each provider is stored once and queried on every injection; whether it yields a shared or a
   * new object depends on its binding.
   */
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<TileManager> tileManagerProvider;

  public LightingTileView_MembersInjector(
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<Bus> busProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TileManager> tileManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted and fails later on get().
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
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<LightingTileView> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<Bus> busProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TileManager> tileManagerProvider) {
    return new LightingTileView_MembersInjector(fenreRoProvider, picassoProvider, stateTileStateManagerProvider, busProvider, deviceEventRegisterProvider, subscriptionManagerProvider, tileManagerProvider);
  }

  @Override
  public void injectMembers(LightingTileView instance) {
    // Rejects null explicitly, so the failure names its cause instead of happening on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field order follows provider order; all seven fields are written and none are read.
    instance.fenreRo = fenreRoProvider.get();
    instance.picasso = picassoProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.bus = busProvider.get();
    instance.deviceEventRegister = deviceEventRegisterProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.tileManager = tileManagerProvider.get();
  }
}
