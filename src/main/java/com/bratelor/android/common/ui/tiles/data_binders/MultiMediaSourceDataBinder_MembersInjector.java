/*
 * Supplies MultiMediaSourceDataBinder's three @Inject fields from Providers for Dagger.
 * injectMembers forwards to injectFields, which gets one value from each provider per call and
 * assigns it to the package-visible field.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiMediaSourceDataBinder_MembersInjector implements MembersInjector<MultiMediaSourceDataBinder> {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;

  @Override public void injectMembers(MultiMediaSourceDataBinder instance) {
    injectFields(instance);
  }

  public MultiMediaSourceDataBinder_MembersInjector(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {  
    // The asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside injectFields.
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<MultiMediaSourceDataBinder> create(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {  
      return new MultiMediaSourceDataBinder_MembersInjector(schedulersProvider, eventPublisherProvider, subscriptionsProvider);
  }

  public void injectFields(MultiMediaSourceDataBinder instance) {  
    // This explicit check makes a null target fail before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
