/*
 * Dagger members injector that fills the deviceEventRegister, fenreRo, stateManager and
 * subscriptionManager fields of a SliderTileView. Four providers are captured at construction, and
 * each injectMembers call pulls one value from each provider and assigns it straight to the view's
 * fields. Whether views share an instance depends on the scope of the provider behind each one.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SliderTileView_MembersInjector implements MembersInjector<SliderTileView> {
  private final Provider<DeviceEventRegister> deviceEventRegisterProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The null checks are Java asserts, so they only run when assertions are enabled; otherwise a
   * null provider fails later, at the point injectMembers calls it.
   */
  public SliderTileView_MembersInjector(Provider<DeviceEventRegister> deviceEventRegisterProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert deviceEventRegisterProvider != null;
    this.deviceEventRegisterProvider = deviceEventRegisterProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<SliderTileView> create(Provider<DeviceEventRegister> deviceEventRegisterProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new SliderTileView_MembersInjector(deviceEventRegisterProvider, fenreRoProvider, stateManagerProvider, subscriptionManagerProvider);
  }

  /**
   * A null instance throws before any field is set; otherwise all four fields are assigned, each
   * from a fresh provider get call.
   */
  @Override
  public void injectMembers(SliderTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceEventRegister = deviceEventRegisterProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
