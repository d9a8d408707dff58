/*
 * Fills the five injectable fields of a MultiPlayDataBinder from Dagger providers. A caller builds
 * one injector through create or the constructor, then calls injectMembers for each binder. Every
 * call asks each provider again, so whether values are shared depends on how the providers are
 * scoped.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MultiPlayDataBinder_MembersInjector
    implements MembersInjector<MultiPlayDataBinder> {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  public MultiPlayDataBinder_MembersInjector(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These null checks are assert statements and run only when assertions are enabled. Otherwise
    // a null provider is stored and fails later, when injectMembers calls get().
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

  /**
   * Static factory with the constructor's parameter order. Callers must keep that order, since the
   * first and third providers take different types and cannot be swapped.
   */
  public static MembersInjector<MultiPlayDataBinder> create(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
      return new MultiPlayDataBinder_MembersInjector(
      schedulersProvider, eventPublisherProvider, fenreRoProvider, stateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MultiPlayDataBinder instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must not be private in MultiPlayDataBinder. The order
    // of assignment matches the constructor, not the order in which the binder declares its
    // fields.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
