/*
 * Populates the four injected fields of a ThermostatTileDataBinder from dagger providers:
 * schedulers, device event publisher, state manager and subscription manager. The injector is
 * built once through create, then injectMembers is called on each binder. Every provider is asked
 * with get on every injection, so sharing is decided by the providers' scope. Injection must
 * happen before the binder's onStart, which uses all four.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThermostatTileDataBinder_MembersInjector implements MembersInjector<ThermostatTileDataBinder> {
  private final Provider<CommonSchedulers> commonSchedulers;
  private final Provider<DeviceEventPublisher> deviceEventPublisher;
  private final Provider<StateTileStateManager> stateManager;
  private final Provider<SubscriptionManager> subscriptionManager;

  public ThermostatTileDataBinder_MembersInjector(Provider<CommonSchedulers> commonSchedulers, Provider<DeviceEventPublisher> deviceEventPublisher, Provider<StateTileStateManager> stateManager, Provider<SubscriptionManager> subscriptionManager) {  
    // These null checks run only when assertions are enabled.
    assert commonSchedulers != null;
    this.commonSchedulers = commonSchedulers;
    assert deviceEventPublisher != null;
    this.deviceEventPublisher = deviceEventPublisher;
    assert stateManager != null;
    this.stateManager = stateManager;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
  }

  public static MembersInjector<ThermostatTileDataBinder> create(Provider<CommonSchedulers> commonSchedulers, Provider<DeviceEventPublisher> deviceEventPublisher, Provider<StateTileStateManager> stateManager, Provider<SubscriptionManager> subscriptionManager) {  
      return new ThermostatTileDataBinder_MembersInjector(commonSchedulers, deviceEventPublisher, stateManager, subscriptionManager);
  }

  @Override
  public void injectMembers(ThermostatTileDataBinder instance) {  
    injectBinder(instance);
  }

  public void injectBinder(ThermostatTileDataBinder instance) {  
    // Thrown whether or not assertions are enabled, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonSchedulers = commonSchedulers.get();
    instance.deviceEventPublisher = deviceEventPublisher.get();
    instance.stateManager = stateManager.get();
    instance.subscriptionManager = subscriptionManager.get();
  }
}
