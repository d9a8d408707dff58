/*
 * Fills the four injected fields that DeviceTilePresenceDataBinder inherits, taking one value from
 * each Provider and assigning it straight into the field. create and the constructor only store
 * the providers. injectMembers and injectFields do the work, and they ask every provider again on
 * each call.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceTilePresenceDataBinder_MembersInjector implements MembersInjector<DeviceTilePresenceDataBinder>  {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public DeviceTilePresenceDataBinder_MembersInjector(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<DeviceTilePresenceDataBinder> create(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new DeviceTilePresenceDataBinder_MembersInjector(schedulersProvider, eventPublisherProvider, stateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(DeviceTilePresenceDataBinder instance) {
    injectFields(instance);
  }

  /**
   * A null instance is refused with NullPointerException before any provider is asked.
   */
  public void injectFields(DeviceTilePresenceDataBinder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns by plain field access, so the targets in DeviceTileBaseDataBinder must stay
    // non-private and in this package.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

}
