/*
 * Dagger members injector that sets the five @Inject fields of FavoritePresenceDataBinder from
 * providers held since construction; create is a static factory with the same arguments.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FavoritePresenceDataBinder_MembersInjector implements MembersInjector<FavoritePresenceDataBinder> {
  /**
   * Providers are queried again on every injectMembers call, so a second call replaces all five
   * fields.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  public FavoritePresenceDataBinder_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> deviceEventPublisherProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException in injectMembers.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and adds no checks.
   */
  public static MembersInjector<FavoritePresenceDataBinder> create(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> deviceEventPublisherProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider) {
      return new FavoritePresenceDataBinder_MembersInjector(fenreRoProvider, schedulersProvider, deviceEventPublisherProvider, subscriptionManagerProvider, stateTileStateManagerProvider);
  }

  @Override
  public void injectMembers(FavoritePresenceDataBinder instance) {
    // A null binder is refused before any provider is queried, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, each to whatever its provider returns, shared or fresh
    // according to the provider's scope.
    instance.fenreRo = fenreRoProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
  }
}
