/*
 * Dagger MembersInjector that fills MultiClickableImageDataBinder's five @Inject fields from
 * providers passed in at construction: schedulers, event publisher, FenreRo client, state manager
 * and subscription manager. create is a static factory, and injectMembers reads each provider once
 * per call and assigns the fields in declaration order.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MultiClickableImageDataBinder_MembersInjector implements MembersInjector<MultiClickableImageDataBinder> {
  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<DeviceEventPublisher> eventPublisherProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public MultiClickableImageDataBinder_MembersInjector(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // The asserts run only with JVM assertions enabled; without them, a null provider is accepted
    // here and fails with NullPointerException on the first injectMembers.
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<MultiClickableImageDataBinder> create(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new MultiClickableImageDataBinder_MembersInjector(schedulersProvider, eventPublisherProvider, fenreRoProvider, stateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MultiClickableImageDataBinder instance) {  
    // A null target throws before any provider's get runs, so no field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two binders share an instance depends on the
    // provider's scope.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
