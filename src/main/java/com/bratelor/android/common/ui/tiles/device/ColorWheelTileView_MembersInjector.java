/*
 * Sets five fields of a ColorWheelTileView, each from its own provider: the FenreRo instance, the
 * device event register, the state manager, the color manager and the subscription manager.
 * injectMembers delegates to injectView, which throws on a null instance before touching any field
 * and then calls get once on every provider.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ColorWheelTileView_MembersInjector implements MembersInjector<ColorWheelTileView> {
  private final Provider<FenreRo> fenreRoProvider;
  
  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;
  
  private final Provider<StateTileStateManager> stateManagerProvider;
  
  private final Provider<ColorTileColorManager> colorManagerProvider;
  
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  
  public ColorWheelTileView_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<DeviceEventRegister> deviceEventRegisterProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<ColorTileColorManager> colorManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts check only when assertions are enabled; without them, a null provider surfaces
    // as a NullPointerException at its get call in injectView.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert deviceEventRegisterProvider != null;
    this.deviceEventRegisterProvider = deviceEventRegisterProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert colorManagerProvider != null;
    this.colorManagerProvider = colorManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }
  
  @Override public void injectMembers(ColorWheelTileView instance) {  
    injectView(instance);
  }
  
  /**
   * Static entry point that matches the constructor and returns the injector under its
   * MembersInjector type.
   */
  public static MembersInjector<ColorWheelTileView> create(Provider<FenreRo> fenreRoProvider, Provider<DeviceEventRegister> deviceEventRegisterProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<ColorTileColorManager> colorManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {    return new ColorWheelTileView_MembersInjector(fenreRoProvider, deviceEventRegisterProvider, stateManagerProvider, colorManagerProvider, subscriptionManagerProvider);
  }
  
  public void injectView(ColorWheelTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if one provider's get throws, the fields before it are
    // already set and the fields after it keep their old values.
    instance.fenreRo = fenreRoProvider.get();
    instance.deviceEventRegister = deviceEventRegisterProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.colorManager = colorManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
