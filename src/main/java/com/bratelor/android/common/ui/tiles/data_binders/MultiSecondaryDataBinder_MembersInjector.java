/*
 * Fills the five injectable fields of a MultiSecondaryDataBinder, including its Picasso instance,
 * from Dagger providers. One injector is built through create or the constructor, then
 * injectMembers is called per binder. Each call asks every provider again, so whether values are
 * shared depends on how the providers are scoped.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiSecondaryDataBinder_MembersInjector
    implements MembersInjector<MultiSecondaryDataBinder> {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  public MultiSecondaryDataBinder_MembersInjector(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These assert statements check for null only when assertions are enabled. Otherwise a null
    // provider is stored and fails later, at get() inside injectMembers.
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory with the constructor's parameter order; callers must pass the providers in
   * exactly this order.
   */
  public static MembersInjector<MultiSecondaryDataBinder> create(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
      return new MultiSecondaryDataBinder_MembersInjector(
      schedulersProvider, eventPublisherProvider, picassoProvider, stateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MultiSecondaryDataBinder instance) {
    // Rejects a null target before asking any provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so the matching fields in MultiSecondaryDataBinder must not be
    // private.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.picasso = picassoProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
