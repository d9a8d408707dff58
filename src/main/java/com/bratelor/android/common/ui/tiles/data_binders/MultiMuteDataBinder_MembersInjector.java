/*
 * Fills the five injectable fields of a MultiMuteDataBinder from Dagger providers. A caller builds
 * one injector through create or the constructor, which keeps the five providers. It then calls
 * injectMembers once per binder. Each call asks every provider for a value again, so whether
 * binders share an object depends on how that provider is scoped.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MultiMuteDataBinder_MembersInjector
    implements MembersInjector<MultiMuteDataBinder> {
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  public MultiMuteDataBinder_MembersInjector(
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    // Otherwise a null provider is stored and fails later, at get() inside injectMembers.
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, so callers must pass the
   * providers in exactly this order.
   */
  public static MembersInjector<MultiMuteDataBinder> create(
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
      return new MultiMuteDataBinder_MembersInjector(
      stateTileStateManagerProvider, fenreRoProvider, schedulersProvider, eventPublisherProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MultiMuteDataBinder instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must not be private in MultiMuteDataBinder. Note that
    // the SubscriptionManager goes into a field named subscriptions.
    instance.stateManager = stateTileStateManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.subscriptions = subscriptionManagerProvider.get();
  }
}
