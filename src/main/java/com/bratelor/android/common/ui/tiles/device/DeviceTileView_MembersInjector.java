/*
 * Fills the eleven injected fields of a DeviceTileView from providers that the constructor stores.
 * The fields are written directly, so they must stay non-private and this class must stay in
 * DeviceTileView's package.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.util.DisplayMetrics;

import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class DeviceTileView_MembersInjector implements MembersInjector<DeviceTileView> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;
  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;
  private final Provider<StateColorValueCalculator> stateColorValueCalculatorProvider;
  private final Provider<DeviceTileManager> deviceTileManagerProvider;
  private final Provider<TileManager> tileManagerProvider;
  private final Provider<DisplayMetrics> displayMetricsProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Each provider has a distinct type argument, so passing them in the wrong order does not
   * compile. The asserts only run when Java assertions are enabled; otherwise a null provider
   * first surfaces as a NullPointerException inside injectMembers.
   */
  public DeviceTileView_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Bus> busProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<DeviceEventRegister> deviceEventRegisterProvider,
      Provider<StateColorValueCalculator> stateColorValueCalculatorProvider,
      Provider<DeviceTileManager> deviceTileManagerProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;  
    assert deviceEventRegisterProvider != null;
    this.deviceEventRegisterProvider = deviceEventRegisterProvider;  
    assert stateColorValueCalculatorProvider != null;
    this.stateColorValueCalculatorProvider = stateColorValueCalculatorProvider;  
    assert deviceTileManagerProvider != null;
    this.deviceTileManagerProvider = deviceTileManagerProvider;  
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;  
    assert displayMetricsProvider != null;
    this.displayMetricsProvider = displayMetricsProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<DeviceTileView> create(Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider, Provider<FenreRo> fenreRoProvider, Provider<Bus> busProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<DeviceEventRegister> deviceEventRegisterProvider, Provider<StateColorValueCalculator> stateColorValueCalculatorProvider, Provider<DeviceTileManager> deviceTileManagerProvider, Provider<TileManager> tileManagerProvider, Provider<DisplayMetrics> displayMetricsProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new DeviceTileView_MembersInjector(picassoProvider, endpointProvider, fenreRoProvider, busProvider, stateTileStateManagerProvider, deviceEventRegisterProvider, stateColorValueCalculatorProvider, deviceTileManagerProvider, tileManagerProvider, displayMetricsProvider, subscriptionManagerProvider);
  }

  /**
   * Calls get on every provider for each injected view. Whether views share an instance therefore
   * depends on how each provider is scoped; nothing is cached here.
   */
  @Override
  public void injectMembers(DeviceTileView instance) {  
    // A null view is rejected before any provider is consulted, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();  
    instance.endpoint = endpointProvider.get();  
    instance.fenreRo = fenreRoProvider.get();  
    instance.bus = busProvider.get();  
    instance.stateTileStateManager = stateTileStateManagerProvider.get();  
    instance.deviceEventRegister = deviceEventRegisterProvider.get();  
    instance.stateColorValueCalculator = stateColorValueCalculatorProvider.get();  
    instance.deviceTileManager = deviceTileManagerProvider.get();  
    instance.tileManager = tileManagerProvider.get();  
    instance.displayMetrics = displayMetricsProvider.get();  
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
